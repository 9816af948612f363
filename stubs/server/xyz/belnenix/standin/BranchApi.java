/*
 * Stand-in server, branches and their managers (Mod "Bank"): the branch tree under the logged-in
 * manager's branch, renaming and adding branches, the managers of a branch, adding, editing and
 * deleting managers, a manager's own information; and (Merchant/myMerchant) his lower managers
 * with the number of merchants each has claimed (the "claimer" of a row of "merchants"). A manager
 * reaches only the branches at or under his own ("branch" of his row); his "power",
 * "addbankpower" and "adduserpower" (2 = not allowed) decide what he may open, add and change.
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class BranchApi {

	static void register(final StandInServer server) {
		server.on("Bank", "bankList", call -> {
			JsonObject level = call.get("parentid").isEmpty() ? server.find("branches", s(call.manager, "branch")) : opened(server, call, call.get("parentid"));
			String id = s(level, "id");
			JsonArray children = children(server, id);
			JsonArray info = new JsonArray();
			for (JsonElement e : StandInServer.page(children, call)) {
				JsonObject row = e.getAsJsonObject();
				row.add("power", call.manager.get("power"));
				row.add("addbankpower", call.manager.get("addbankpower"));
				row.add("adduserpower", call.manager.get("adduserpower"));
				row.addProperty("branch_count", String.valueOf(children(server, s(row, "id")).size()));
				row.addProperty("manager_count", String.valueOf(managers(server, s(row, "id")).size()));
				info.add(row);
			}
			int banks = 0, staff = 0;
			for (JsonElement e : server.table("branches")) {
				String b = s(e.getAsJsonObject(), "id");
				if (!b.equals(id) && within(server, b, id)) {
					banks++;
					staff += managers(server, b).size();
				}
			}
			JsonObject statis = new JsonObject();
			statis.add("bankname", level.get("bankname"));
			statis.addProperty("count_current_bank", String.valueOf(children.size()));
			statis.addProperty("count_current_manager", String.valueOf(managers(server, id).size()));
			statis.addProperty("count_subordinate_bank", String.valueOf(banks));
			statis.addProperty("count_subordinate_manager", String.valueOf(staff));
			JsonObject detail = new JsonObject();
			detail.addProperty("branchid", id);
			detail.add("bank_statis", statis);
			detail.add("info", info);
			return detail;
		});
		server.on("Bank", "banksav", call -> {
			JsonObject branch = reachable(server, call, call.get("bankid"));
			branch.addProperty("bankname", named(call.get("bankname")));
			return null;
		});
		server.on("Bank", "bankAdd", call -> {
			reachable(server, call, call.get("parentid"));
			if (s(call.manager, "addbankpower").equals("2")) {
				throw new StandInServer.Fail("-1", "权限不足!");
			}
			JsonObject branch = new JsonObject();
			branch.addProperty("id", nextId(server, "branches"));
			branch.addProperty("bankname", named(call.get("bankname")));
			branch.addProperty("parentid", call.get("parentid"));
			server.table("branches").add(branch);
			return null;
		});
		server.on("Bank", "listBdm", call -> {
			opened(server, call, call.get("bankid"));
			JsonArray rows = new JsonArray();
			for (JsonObject m : managers(server, call.get("bankid"))) {
				JsonObject row = new JsonObject();
				row.add("id", m.get("id"));
				row.add("username", m.get("cname"));
				row.add("position", m.get("position"));
				row.add("user_phone", m.get("phone"));
				row.addProperty("num", String.valueOf(lower(server, s(m, "id")).size()));
				rows.add(row);
			}
			return rows;
		});
		server.on("Bank", "managerDel", call -> {
			JsonObject m = manager(server, call, call.get("managerid"));
			if (s(m, "id").equals(s(call.manager, "id"))) {
				throw new StandInServer.Fail("-1", "不能删除自己的账号");
			}
			allowedToChange(call);
			for (JsonObject sub : lower(server, s(m, "id"))) {
				sub.add("parent_id", m.get("parent_id"));
			}
			server.table("managers").remove(m);
			return null;
		});
		server.on("Bank", "bdmInfo", call -> {
			JsonObject m = call.get("managerid").isEmpty() ? call.manager : manager(server, call, call.get("managerid"));
			JsonObject detail = new JsonObject();
			detail.add("id", m.get("id"));
			detail.add("branch", m.get("branch"));
			detail.add("bankname", server.find("branches", s(m, "branch")).get("bankname"));
			detail.add("user_realname", m.get("cname"));
			detail.add("user_login", m.get("phone"));
			detail.add("position", m.get("position"));
			detail.add("mail", m.get("mail"));
			detail.add("region", m.get("region"));
			return detail;
		});
		server.on("Bank", "infosav", call -> {
			JsonObject m = call.manager;
			if (!call.get("managerid").isEmpty()) {
				m = manager(server, call, call.get("managerid"));
				allowedToChange(call);
			}
			m.addProperty("cname", call.get("user_realname"));
			m.addProperty("position", call.get("position"));
			m.addProperty("mail", call.get("mail"));
			m.addProperty("region", call.get("region"));
			return null;
		});
		server.on("Bank", "bankBdm", call -> {
			reachable(server, call, call.get("bankid"));
			allowedToChange(call);
			if (!call.get("pwd").equals(call.get("pwds"))) {
				throw new StandInServer.Fail("-1", "两次密码不一致！");
			}
			for (JsonElement e : server.table("managers")) {
				if (s(e.getAsJsonObject(), "phone").equals(call.get("phone"))) {
					throw new StandInServer.Fail("-1", "该手机号已注册！");
				}
			}
			JsonObject m = new JsonObject();
			m.addProperty("id", nextId(server, "managers"));
			m.addProperty("phone", call.get("phone"));
			m.addProperty("password", call.get("pwd"));
			m.addProperty("cname", call.get("name"));
			m.addProperty("user_type", 4);
			m.addProperty("branch", call.get("bankid"));
			m.add("parent_id", call.manager.get("id"));
			m.addProperty("position", call.get("position"));
			m.addProperty("mail", call.get("mail"));
			m.addProperty("region", call.get("region"));
			m.add("power", call.manager.get("power"));
			m.add("addbankpower", call.manager.get("addbankpower"));
			m.add("adduserpower", call.manager.get("adduserpower"));
			server.table("managers").add(m);
			return null;
		});
		server.on("Merchant", "myMerchant", call -> {
			JsonArray rows = new JsonArray();
			for (JsonObject m : lower(server, s(call.manager, "id"))) {
				int claimed = 0;
				for (JsonElement e : server.state().has("merchants") ? server.table("merchants") : new JsonArray()) {
					claimed += s(e.getAsJsonObject(), "claimer").equals(s(m, "id")) ? 1 : 0;
				}
				JsonObject row = new JsonObject();
				row.add("id", m.get("id"));
				row.add("username", m.get("cname"));
				row.add("bankname", server.find("branches", s(m, "branch")).get("bankname"));
				row.addProperty("num", String.valueOf(claimed));
				rows.add(row);
			}
			return rows;
		});
	}

	/** The text of a key of a row, or "" when absent. */
	static String s(JsonObject row, String key) {
		JsonElement e = row.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** Whether a branch is the branch "top" or lies under it. */
	static boolean within(StandInServer server, String branch, String top) {
		for (JsonObject b = server.find("branches", branch); b != null; b = server.find("branches", s(b, "parentid"))) {
			if (s(b, "id").equals(top)) {
				return true;
			}
		}
		return false;
	}

	/** A branch that the logged-in manager may see. */
	static JsonObject reachable(StandInServer server, StandInServer.Call call, String id) {
		JsonObject branch = server.find("branches", id);
		if (branch == null) {
			throw new StandInServer.Fail("-1", "该机构不存在");
		}
		if (!within(server, id, s(call.manager, "branch"))) {
			throw new StandInServer.Fail("-1", "您没有权限");
		}
		return branch;
	}

	/** A branch under the logged-in manager's that he may open. */
	static JsonObject opened(StandInServer server, StandInServer.Call call, String id) {
		if (s(call.manager, "power").equals("2")) {
			throw new StandInServer.Fail("-1", "您没有权限");
		}
		return reachable(server, call, id);
	}

	/** A manager of a branch that the logged-in manager may see. */
	static JsonObject manager(StandInServer server, StandInServer.Call call, String id) {
		JsonObject m = server.find("managers", id);
		if (m == null) {
			throw new StandInServer.Fail("-1", "该经理不存在");
		}
		reachable(server, call, s(m, "branch"));
		return m;
	}

	static void allowedToChange(StandInServer.Call call) {
		if (s(call.manager, "adduserpower").equals("2")) {
			throw new StandInServer.Fail("-1", "权限不足");
		}
	}

	static String named(String name) {
		if (name.trim().isEmpty()) {
			throw new StandInServer.Fail("-1", "分行名不能为空");
		}
		return name.trim();
	}

	static JsonArray children(StandInServer server, String id) {
		JsonArray rows = new JsonArray();
		for (JsonElement e : server.table("branches")) {
			if (s(e.getAsJsonObject(), "parentid").equals(id)) {
				rows.add(e.getAsJsonObject().deepCopy());
			}
		}
		return rows;
	}

	/** The managers of a branch. */
	static List<JsonObject> managers(StandInServer server, String branch) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : server.table("managers")) {
			if (s(e.getAsJsonObject(), "branch").equals(branch)) {
				rows.add(e.getAsJsonObject());
			}
		}
		return rows;
	}

	/** The managers whose superior is this manager. */
	static List<JsonObject> lower(StandInServer server, String id) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement e : server.table("managers")) {
			if (s(e.getAsJsonObject(), "parent_id").equals(id)) {
				rows.add(e.getAsJsonObject());
			}
		}
		return rows;
	}

	/** One more than the highest numeric id of a table. */
	static String nextId(StandInServer server, String table) {
		int max = 0;
		for (JsonElement e : server.table(table)) {
			max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "id")));
		}
		return String.valueOf(max + 1);
	}
}
