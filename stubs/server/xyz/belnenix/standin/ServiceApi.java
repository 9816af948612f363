/*
 * Stand-in server, merchants' service applications ("services": "servicetype" "1" MPOS, "2" payment
 * limit, "3" repair, "4" shop; "tradestatus" "1" waiting, "2" passed, "3" refused, "4" in approval;
 * "isread" "2" unread). A manager sees those of the shops in his jurisdiction; the list's "status"
 * tab is "1" waiting, "2" decided (passed or refused), "3" in approval. Approving an MPOS application
 * adds the terminals it names to the shop.
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static xyz.belnenix.standin.MerchantApi.id;
import static xyz.belnenix.standin.MerchantApi.text;

class ServiceApi {

	static void register(final StandInServer server) {
		server.on("Merchant", "dispose_v1", call -> {
			JsonArray rows = new JsonArray();
			for (JsonObject s : visible(server, id(call.manager))) {
				JsonObject row = row(server, s);
				if (call.get("status").equals(text(row, "status")) && MerchantApi.matches(row, call.get("iscomplete"), "shopname", "cname", "contact")) {
					rows.add(row);
				}
			}
			return StandInServer.page(rows, call);
		});
		server.on("Merchant", "find", call -> {
			JsonObject s = service(server, call);
			s.addProperty("isread", "1");
			return row(server, s);
		});
		server.on("Merchant", "save", call -> {
			JsonObject s = waiting(service(server, call));
			if (!call.get("status").matches("[23]")) {
				throw new StandInServer.Fail("-1", "审批状态错误");
			}
			s.addProperty("tradestatus", call.get("status"));
			call.message = "2".equals(call.get("status")) ? "审批通过" : "已拒绝该申请";
			return null;
		});
		server.on("Merchant", "mposPass", call -> {
			call.content.add("serviceid", call.content.get("serviceappid"));
			JsonObject s = waiting(service(server, call));
			String[] names = call.get("mposname").split(","), numbers = call.get("number").split(",");
			if (!"1".equals(text(s, "servicetype")) || names.length != numbers.length) {
				throw new StandInServer.Fail("-1", "MPOS名称与编号不匹配");
			}
			for (String number : numbers) {
				if (!MerchantApi.rows(server, "mpos", "number", number).isEmpty()) {
					throw new StandInServer.Fail("-1", "MPOS编号" + number + "已存在");
				}
			}
			JsonArray mpos = server.table("mpos");
			for (int i = 0; i < numbers.length; i++) {
				JsonObject m = new JsonObject();
				m.addProperty("id", String.valueOf(mpos.size() + 1));
				m.addProperty("shopid", text(s, "shopid"));
				m.addProperty("number", numbers[i]);
				m.addProperty("mposname", names[i]);
				m.addProperty("status", 1);
				mpos.add(m);
			}
			s.addProperty("tradestatus", "2");
			return null;
		});
		// Accepting an application for the merchant with this merchant number.
		server.on("Manage", "Service", call -> {
			JsonObject s = waiting(service(server, call));
			List<JsonObject> shops = MerchantApi.rows(server, "merchants", "shopnum", call.get("shopnum"));
			if (shops.isEmpty()) {
				throw new StandInServer.Fail("-1", "商户编号不存在");
			}
			s.addProperty("shopid", id(shops.get(0)));
			s.addProperty("tradestatus", "2");
			return null;
		});
	}

	/** The applications of the shops in this manager's jurisdiction, newest first. */
	static List<JsonObject> visible(StandInServer server, String admid) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : server.table("services")) {
			JsonObject s = e.getAsJsonObject();
			if (MerchantApi.inJurisdiction(server, admid, server.find("merchants", text(s, "shopid")))) {
				out.add(s);
			}
		}
		out.sort((a, b) -> text(b, "ctime").compareTo(text(a, "ctime")));
		return out;
	}

	/** The caller's application named by "serviceid". */
	private static JsonObject service(StandInServer server, StandInServer.Call call) {
		for (JsonObject s : visible(server, id(call.manager))) {
			if (call.get("serviceid").equals(id(s))) {
				return s;
			}
		}
		throw new StandInServer.Fail("-1", "申请不存在");
	}

	private static JsonObject waiting(JsonObject service) {
		if (!"1".equals(text(service, "tradestatus"))) {
			throw new StandInServer.Fail("-1", "该申请已处理");
		}
		return service;
	}

	/** An application as the list and the detail read it. */
	private static JsonObject row(StandInServer server, JsonObject service) {
		JsonObject row = service.deepCopy();
		String status = text(service, "tradestatus");
		row.addProperty("shopname", text(server.find("merchants", text(service, "shopid")), "shopname"));
		row.addProperty("status", "1".equals(status) ? "1" : "2".equals(status) || "3".equals(status) ? "2" : "3");
		return row;
	}
}
