/*
 * Stand-in server, merchants: the hub counts, claim lists and claims, follows, the merchants in a
 * manager's jurisdiction and of a lower manager, merchant details, MPOS terminals, trades by month,
 * goods, the shop's owners and clerks, and the merchant statistics. A merchant's "claimer" is the id
 * of the manager who claimed it ("" for none); a manager's lower managers are those whose
 * "parent_id" leads up to him; his jurisdiction is what he and his lower managers claimed.
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

class MerchantApi {

	static void register(final StandInServer server) {
		server.on("List", "Sel_num", call -> {
			String me = id(call.manager);
			Set<String> lower = lowerIds(server, me);
			JsonObject counts = new JsonObject();
			counts.addProperty("claim", String.valueOf(merchants(server, call, m -> me.equals(text(m, "claimer"))).size()));
			counts.addProperty("noclaim", String.valueOf(merchants(server, call, m -> lower.contains(text(m, "claimer"))).size()));
			counts.addProperty("attend", String.valueOf(merchants(server, call, m -> follows(server, me, id(m))).size()));
			counts.addProperty("code", String.valueOf(merchants(server, call, m -> inJurisdiction(server, me, m)).size()));
			counts.addProperty("noclaimall", String.valueOf(merchants(server, call, m -> text(m, "claimer").isEmpty()).size()));
			return counts;
		});
		// Without type: the caller's own claims (tradestatus "1": he may cancel them); type "2": the
		// claims of his lower managers (tradestatus "2": he may claim them himself).
		server.on("Claim", "ClaimList_v1", call -> {
			String me = id(call.manager);
			boolean lower = "2".equals(call.get("type"));
			Set<String> lowerIds = lowerIds(server, me);
			JsonArray rows = merchants(server, call, m -> lower ? lowerIds.contains(text(m, "claimer")) : me.equals(text(m, "claimer")));
			for (JsonElement e : rows) {
				e.getAsJsonObject().addProperty("tradestatus", lower ? "2" : "1");
			}
			return StandInServer.page(rows, call);
		});
		server.on("List", "Sel_v1", call -> StandInServer.page(merchants(server, call, m -> text(m, "claimer").isEmpty()), call));
		server.on("Claim", "claimAdd", call -> {
			JsonObject m = merchant(server, call.get("shopid"));
			String me = id(call.manager), claimer = text(m, "claimer");
			if (me.equals(claimer)) {
				throw new StandInServer.Fail("-1", "您已认领该商户");
			}
			if (!claimer.isEmpty() && !lowerIds(server, me).contains(claimer)) {
				throw new StandInServer.Fail("-1", "该商户已被其他经理认领");
			}
			m.addProperty("claimer", me);
			m.addProperty("claim_time", now());
			call.message = "认领成功";
			return null;
		});
		// With a shopid one claim is cancelled, without one all of the caller's claims.
		server.on("Claim", "delClaim", call -> {
			String me = id(call.manager);
			List<JsonObject> mine = new ArrayList<>();
			for (JsonElement e : server.table("merchants")) {
				if (me.equals(text(e.getAsJsonObject(), "claimer")) && (call.get("shopid").isEmpty() || call.get("shopid").equals(id(e.getAsJsonObject())))) {
					mine.add(e.getAsJsonObject());
				}
			}
			if (mine.isEmpty()) {
				throw new StandInServer.Fail("-1", call.get("shopid").isEmpty() ? "您还没有认领商户" : "您未认领该商户");
			}
			for (JsonObject m : mine) {
				m.addProperty("claimer", "");
				m.addProperty("claim_time", "");
			}
			call.message = call.get("shopid").isEmpty() ? "已取消全部认领" : "取消认领成功";
			return new JsonArray();
		});
		// The managers a shop belongs to: the one who claimed it.
		server.on("Claim", "claim", call -> {
			JsonObject owner = server.find("managers", text(merchant(server, call.get("shopid")), "claimer"));
			if (owner == null) {
				throw new StandInServer.Fail("-1", "该商户暂无所属经理");
			}
			JsonArray rows = new JsonArray();
			rows.add(managerRow(server, owner));
			return rows;
		});
		server.on("Merchant", "shopFind", call -> {
			JsonObject m = merchant(server, call.get("shopid")), detail = m.deepCopy();
			double all = 0, mpos = 0;
			List<JsonObject> trades = rows(server, "trades", "shopid", id(m));
			for (JsonObject t : trades) {
				all += t.get("paymoney").getAsDouble();
				mpos += "1".equals(text(t, "payway")) ? t.get("paymoney").getAsDouble() : 0;
			}
			detail.addProperty("amounts", all);
			detail.addProperty("mops_amounts", mpos);
			detail.addProperty("rest_amounts", all - mpos);
			detail.addProperty("mpos_num", String.valueOf(rows(server, "mpos", "shopid", id(m)).size()));
			detail.addProperty("population", String.valueOf(rows(server, "staff", "shopid", id(m)).size()));
			detail.addProperty("order_num", String.valueOf(trades.size()));
			detail.addProperty("goods_num", String.valueOf(rows(server, "goods", "shopid", id(m)).size()));
			return detail;
		});
		server.on("Claim", "claimCode", call -> StandInServer.page(merchants(server, call, m -> inJurisdiction(server, id(call.manager), m)), call));
		server.on("Show", "attendBank", call -> {
			JsonObject m = merchant(server, call.get("shopid"));
			if (follows(server, id(call.manager), id(m))) {
				throw new StandInServer.Fail("-1", "您已关注了该商户！");
			}
			JsonObject attend = new JsonObject();
			attend.addProperty("admid", id(call.manager));
			attend.addProperty("shopid", id(m));
			server.table("attends").add(attend);
			return null;
		});
		server.on("Show", "attendBanklist", call -> StandInServer.page(merchants(server, call, m -> follows(server, id(call.manager), id(m))), call));
		server.on("Show", "cancelFocus", call -> {
			JsonArray attends = server.table("attends");
			for (int i = 0; i < attends.size(); i++) {
				JsonObject a = attends.get(i).getAsJsonObject();
				if (id(call.manager).equals(text(a, "admid")) && call.get("shopid").equals(text(a, "shopid"))) {
					attends.remove(i);
					return null;
				}
			}
			throw new StandInServer.Fail("-1", "您未关注该商户");
		});
		server.on("Claim", "myClaim", call -> {
			if (server.find("managers", call.get("managerid")) == null) {
				throw new StandInServer.Fail("-1", "经理不存在");
			}
			return StandInServer.page(merchants(server, call, m -> call.get("managerid").equals(text(m, "claimer"))), call);
		});
		server.on("Manage", "Mpos", call -> copies(rows(server, "mpos", "shopid", id(merchant(server, call.get("shopid"))))));
		server.on("Merchant", "tim", call -> {
			JsonArray out = new JsonArray();
			months(server).forEach(out::add);
			return out;
		});
		server.on("Merchant", "check", call -> {
			JsonObject m = merchant(server, call.get("shopid"));
			List<JsonObject> trades = new ArrayList<>();
			double month = 0;
			for (JsonObject t : rows(server, "trades", "shopid", id(m))) {
				if (!call.get("ctime").isEmpty() && text(t, "ctime").startsWith(call.get("ctime"))) {
					trades.add(t);
					month += t.get("paymoney").getAsDouble();
				}
			}
			trades.sort((a, b) -> text(b, "ctime").compareTo(text(a, "ctime")));
			JsonObject out = new JsonObject();
			out.addProperty("shopname", text(m, "shopname"));
			out.addProperty("month", month);
			out.add("porder", copies(trades));
			return out;
		});
		server.on("GoodsSel", "GoodsList", call -> StandInServer.page(copies(rows(server, "goods", "shopid", id(merchant(server, call.get("shopid"))))), call));
		server.on("Master", "ManagerMasterList", call -> copies(rows(server, "staff", "shopid", id(merchant(server, call.get("shopid"))))));
		// Statistics of the caller's jurisdiction in the newest month that has trades, and in its year.
		server.on("Manage", "Manage", call -> {
			String month = months(server).first(), year = month.substring(0, 4);
			int shops = 0, newShops = 0, mpos = 0, deal = 0, deals = 0;
			double pay = 0, mpay = 0, payYear = 0, mpayYear = 0;
			for (JsonElement e : server.table("merchants")) {
				JsonObject m = e.getAsJsonObject();
				if (inJurisdiction(server, id(call.manager), m)) {
					shops++;
					newShops += text(m, "claim_time").startsWith(month) ? 1 : 0;
					mpos += rows(server, "mpos", "shopid", id(m)).size();
					for (JsonObject t : rows(server, "trades", "shopid", id(m))) {
						double p = t.get("paymoney").getAsDouble(), mp = "1".equals(text(t, "payway")) ? p : 0;
						deals++;
						if (text(t, "ctime").startsWith(month)) {
							deal++;
							pay += p;
							mpay += mp;
						}
						if (text(t, "ctime").startsWith(year)) {
							payYear += p;
							mpayYear += mp;
						}
					}
				}
			}
			JsonObject out = new JsonObject();
			out.addProperty("shopnum", String.valueOf(shops));
			out.addProperty("newshopnum", String.valueOf(newShops));
			out.addProperty("mpossum", String.valueOf(mpos));
			out.addProperty("deal", String.valueOf(deal));
			out.addProperty("deals", String.valueOf(deals));
			out.addProperty("paymoney", pay);
			out.addProperty("mpaymoney", mpay);
			out.addProperty("opaymoney", pay - mpay);
			out.addProperty("paymoneysum", payYear);
			out.addProperty("mpaymoneys", mpayYear);
			out.addProperty("opaymoneysum", payYear - mpayYear);
			return out;
		});
	}

	/** The months ("yyyy-MM") that have trades, newest first; the current month when none has. */
	static TreeSet<String> months(StandInServer server) {
		TreeSet<String> months = new TreeSet<>(Collections.reverseOrder());
		for (JsonElement e : server.table("trades")) {
			months.add(text(e.getAsJsonObject(), "ctime").substring(0, 7));
		}
		if (months.isEmpty()) {
			months.add(now().substring(0, 7));
		}
		return months;
	}

	/** Copies of the merchants that pass the test and match the request's keywords, with "attend" ("1" = the caller follows it). */
	static JsonArray merchants(StandInServer server, StandInServer.Call call, Predicate<JsonObject> test) {
		JsonArray out = new JsonArray();
		for (JsonElement e : server.table("merchants")) {
			JsonObject m = e.getAsJsonObject();
			if (test.test(m) && matches(m, call.get("keywords"), "shopname", "shopnum", "contact", "address")) {
				JsonObject copy = m.deepCopy();
				copy.addProperty("attend", follows(server, id(call.manager), id(m)) ? "1" : "2");
				out.add(copy);
			}
		}
		return out;
	}

	/** The merchant with this id, or a failure the app toasts. */
	static JsonObject merchant(StandInServer server, String id) {
		JsonObject m = server.find("merchants", id);
		if (m == null) {
			throw new StandInServer.Fail("-1", "商户不存在");
		}
		return m;
	}

	/** The rows of a table whose key has this value. */
	static List<JsonObject> rows(StandInServer server, String table, String key, String value) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : server.table(table)) {
			if (value.equals(text(e.getAsJsonObject(), key))) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	static JsonArray copies(List<JsonObject> rows) {
		JsonArray out = new JsonArray();
		rows.forEach(r -> out.add(r.deepCopy()));
		return out;
	}

	/** The ids of the managers below this one, at any depth. */
	static Set<String> lowerIds(StandInServer server, String admid) {
		Set<String> lower = new HashSet<>();
		for (boolean grew = true; grew; ) {
			grew = false;
			for (JsonElement e : server.table("managers")) {
				String parent = text(e.getAsJsonObject(), "parent_id"), id = id(e.getAsJsonObject());
				if ((parent.equals(admid) || lower.contains(parent)) && !id.equals(admid) && lower.add(id)) {
					grew = true;
				}
			}
		}
		return lower;
	}

	static boolean inJurisdiction(StandInServer server, String admid, JsonObject merchant) {
		String claimer = text(merchant, "claimer");
		return admid.equals(claimer) || lowerIds(server, admid).contains(claimer);
	}

	static boolean follows(StandInServer server, String admid, String shopid) {
		for (JsonObject a : rows(server, "attends", "admid", admid)) {
			if (shopid.equals(text(a, "shopid"))) {
				return true;
			}
		}
		return false;
	}

	/** A manager as the app's manager beans read him. */
	static JsonObject managerRow(StandInServer server, JsonObject manager) {
		JsonObject row = new JsonObject();
		row.addProperty("id", id(manager));
		row.addProperty("user_login", text(manager, "phone"));
		row.addProperty("user_phone", text(manager, "phone"));
		row.addProperty("user_realname", text(manager, "cname"));
		row.addProperty("bankname", bankName(server, manager));
		return row;
	}

	/** The name of the manager's branch ("branch" = id of a row of "branches"). */
	static String bankName(StandInServer server, JsonObject manager) {
		return server.state().has("branches") ? text(server.find("branches", text(manager, "branch")), "bankname") : "";
	}

	static boolean matches(JsonObject row, String keywords, String... keys) {
		for (String key : keys) {
			if (text(row, key).contains(keywords.trim())) {
				return true;
			}
		}
		return false;
	}

	static String text(JsonObject row, String key) {
		JsonElement e = row == null ? null : row.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static String id(JsonObject row) {
		return text(row, "id");
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}
}
