/*
 * Stand-in server, messages: information that a manager publishes ("infos": sender "admid", target
 * "type", optional PNG "pic" in Base64, and its "readers" with "isread" "1" read / "2" unread), the
 * manager's received messages with their unread count, the detail that marks one read, his own
 * published list with read counts, and who has not read one. A published picture is served at
 * PIC_PATH + "info-<id>.png".
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import static xyz.belnenix.standin.MerchantApi.id;
import static xyz.belnenix.standin.MerchantApi.text;

class MessageApi {
	static final String PIC_PATH = "/pic/";
	/** Whom an info goes to, by its type "1".."4": the labels its detail shows after "发送给". */
	static final String[] TARGETS = {"", "直属下级经理", "全部下级经理", "上级经理", "全部经理"};

	static void register(final StandInServer server) {
		server.on("Shop", "isNews", call -> {
			int news = 0, service = 0;
			for (JsonObject info : received(server, id(call.manager))) {
				news += "2".equals(text(reader(info, id(call.manager)), "isread")) ? 1 : 0;
			}
			for (JsonObject s : ServiceApi.visible(server, id(call.manager))) {
				service += "2".equals(text(s, "isread")) ? 1 : 0;
			}
			JsonObject counts = new JsonObject();
			counts.addProperty("news", news);
			counts.addProperty("service", service);
			return counts;
		});
		server.on("Shop", "myMessage", call -> {
			JsonArray rows = new JsonArray();
			for (JsonObject info : received(server, id(call.manager))) {
				JsonObject sender = server.find("managers", text(info, "admid")), row = new JsonObject();
				row.addProperty("id", id(info));
				row.addProperty("title", text(info, "title"));
				row.addProperty("ctime", text(info, "ctime"));
				row.addProperty("isread", text(reader(info, id(call.manager)), "isread"));
				row.addProperty("manager", text(sender, "cname"));
				row.addProperty("manager_bank", MerchantApi.bankName(server, sender));
				rows.add(row);
			}
			return StandInServer.page(rows, call);
		});
		server.on("Shop", "myMsgDetail", call -> {
			JsonObject info = server.find("infos", call.get("id")), reader = reader(info, id(call.manager));
			if (reader == null && !id(call.manager).equals(text(info, "admid"))) {
				throw new StandInServer.Fail("-1", "消息不存在");
			}
			if (reader != null) {
				reader.addProperty("isread", "1");
			}
			return detail(server, info);
		});
		server.on("Shop", "IposMsgeDetail", call -> detail(server, sent(server, call)));
		server.on("Shop", "IposRelease", call -> {
			String type = call.get("type");
			if (!type.matches("[1-4]")) {
				throw new StandInServer.Fail("9993", "请选择要发送的对象！");
			}
			if (call.get("title").trim().isEmpty() || call.get("content").trim().isEmpty()) {
				throw new StandInServer.Fail("9993", "标题和内容不能为空");
			}
			String pic = call.get("pic").replaceAll("\\s", "");
			try {
				Base64.getDecoder().decode(pic);
			} catch (IllegalArgumentException e) {
				throw new StandInServer.Fail("9993", "图片格式错误");
			}
			JsonArray readers = new JsonArray();
			for (String admid : recipients(server, call.manager, type)) {
				JsonObject reader = new JsonObject();
				reader.addProperty("admid", admid);
				reader.addProperty("isread", "2");
				readers.add(reader);
			}
			if (readers.size() == 0) {
				throw new StandInServer.Fail("9993", "没有可发送的" + TARGETS[Integer.parseInt(type)]);
			}
			int next = 1;
			for (JsonElement e : server.table("infos")) {
				next = Math.max(next, Integer.parseInt(id(e.getAsJsonObject())) + 1);
			}
			JsonObject info = new JsonObject();
			info.addProperty("id", String.valueOf(next));
			info.addProperty("admid", id(call.manager));
			info.addProperty("type", type);
			info.addProperty("title", call.get("title").trim());
			info.addProperty("content", call.get("content").trim());
			info.addProperty("pic", pic);
			info.addProperty("ctime", MerchantApi.now());
			info.add("readers", readers);
			server.table("infos").add(info);
			call.message = "发布成功";
			return null;
		});
		server.on("Shop", "IposMessage", call -> {
			JsonArray rows = new JsonArray();
			for (JsonObject info : newestFirst(MerchantApi.rows(server, "infos", "admid", id(call.manager)))) {
				int read = 0, readers = info.getAsJsonArray("readers").size();
				for (JsonElement r : info.getAsJsonArray("readers")) {
					read += "1".equals(text(r.getAsJsonObject(), "isread")) ? 1 : 0;
				}
				JsonObject row = new JsonObject();
				row.addProperty("id", id(info));
				row.addProperty("title", text(info, "title"));
				row.addProperty("ctime", text(info, "ctime"));
				row.addProperty("count", String.valueOf(readers));
				row.addProperty("isreadcount", String.valueOf(read));
				row.addProperty("noreadcount", String.valueOf(readers - read));
				row.addProperty("isread", read == readers ? "1" : "2");
				rows.add(row);
			}
			return StandInServer.page(rows, call);
		});
		// The readers of one of the caller's infos, those with the "isread" asked for when it is sent.
		server.on("Show", "managerRead", call -> {
			call.content.add("id", call.content.get("managernewsid"));
			JsonArray rows = new JsonArray();
			for (JsonElement e : sent(server, call).getAsJsonArray("readers")) {
				JsonObject manager = server.find("managers", text(e.getAsJsonObject(), "admid"));
				if (manager != null && (call.get("isread").isEmpty() || call.get("isread").equals(text(e.getAsJsonObject(), "isread")))) {
					JsonObject row = new JsonObject();
					row.addProperty("showname", text(manager, "cname"));
					row.addProperty("phone", text(manager, "phone"));
					row.addProperty("bankname", MerchantApi.bankName(server, manager));
					row.addProperty("type", text(manager, "user_type"));
					rows.add(row);
				}
			}
			return StandInServer.page(rows, call);
		});
	}

	/** The PNG of a published info. */
	static byte[] pic(StandInServer server, String path) {
		String id = path.substring(PIC_PATH.length()).replace("info-", "").replace(".png", "");
		return Base64.getDecoder().decode(text(server.find("infos", id), "pic"));
	}

	/** The infos this manager is a reader of, newest first. */
	private static List<JsonObject> received(StandInServer server, String admid) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : server.table("infos")) {
			if (reader(e.getAsJsonObject(), admid) != null) {
				out.add(e.getAsJsonObject());
			}
		}
		return newestFirst(out);
	}

	private static List<JsonObject> newestFirst(List<JsonObject> infos) {
		infos.sort((a, b) -> text(b, "ctime").compareTo(text(a, "ctime")));
		return infos;
	}

	private static JsonObject reader(JsonObject info, String admid) {
		if (info != null) {
			for (JsonElement e : info.getAsJsonArray("readers")) {
				if (admid.equals(text(e.getAsJsonObject(), "admid"))) {
					return e.getAsJsonObject();
				}
			}
		}
		return null;
	}

	/** The caller's own info named by "id". */
	private static JsonObject sent(StandInServer server, StandInServer.Call call) {
		JsonObject info = server.find("infos", call.get("id"));
		if (info == null || !id(call.manager).equals(text(info, "admid"))) {
			throw new StandInServer.Fail("-1", "信息不存在");
		}
		return info;
	}

	private static JsonObject detail(StandInServer server, JsonObject info) {
		JsonObject detail = new JsonObject();
		detail.addProperty("id", id(info));
		detail.addProperty("title", text(info, "title"));
		detail.addProperty("ctime", text(info, "ctime"));
		detail.addProperty("content", text(info, "content"));
		detail.addProperty("pic", text(info, "pic").isEmpty() ? "" : server.baseUrl() + PIC_PATH + "info-" + id(info) + ".png");
		detail.addProperty("sendtarget", TARGETS[Integer.parseInt(text(info, "type"))]);
		return detail;
	}

	/** The managers an info of this type goes to from this manager. */
	private static List<String> recipients(StandInServer server, JsonObject manager, String type) {
		Set<String> lower = MerchantApi.lowerIds(server, id(manager));
		List<String> out = new ArrayList<>();
		for (JsonElement e : server.table("managers")) {
			JsonObject m = e.getAsJsonObject();
			boolean to = "1".equals(type) ? id(manager).equals(text(m, "parent_id"))
					: "2".equals(type) ? lower.contains(id(m))
					: "3".equals(type) ? id(m).equals(text(manager, "parent_id")) : !id(m).equals(id(manager));
			if (to) {
				out.add(id(m));
			}
		}
		return out;
	}
}
