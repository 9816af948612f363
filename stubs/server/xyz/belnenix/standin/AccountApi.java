/*
 * Stand-in server, the manager's account: login (phone and password of a manager, user type 4),
 * verification codes and the forgotten password, push binding and unbinding, password change,
 * the crash and log upload of the start screen, the user agreement page, and the behaviour
 * analysis page of a merchant (its trades, the "trades" rows of its "shopid", in the months asked for).
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * Registers the account handlers on StandInServer, all reading and writing its JSON tables. Login
 * matches phone, password and user type in "managers", issues a token and returns the member with
 * its shop fields blank or zero. getCode appends a random six-digit code to "codes"; forgetPass_v1
 * accepts only the last code stored for that phone, then removes it and sets the password. The
 * behaviour page first checks token and admid, then makes one row per distinct requested month, in
 * sorted order. Each row sums the shop's trades whose ctime starts with that month, divides
 * amounts by 100 and counts payway "1" as MPOS.
 */
class AccountApi {

	static void register(final StandInServer server) {
		server.onOpen("Members", "Login", call -> {
			JsonObject m = byPhone(server, call.get("user_login_name"));
			if (m == null || !BranchApi.s(m, "password").equals(call.get("user_pass")) || !BranchApi.s(m, "user_type").equals(call.get("user_type"))) {
				throw new StandInServer.Fail("-1", "用户名或密码错误");
			}
			JsonObject member = new JsonObject();
			member.add("id", m.get("id"));
			member.addProperty("logintoken", server.issueToken(BranchApi.s(m, "id")));
			member.add("user_type", m.get("user_type"));
			member.add("phone", m.get("phone"));
			member.add("cname", m.get("cname"));
			for (String key : new String[] {"shopid", "shopname", "listpic", "mainpic", "failreason"}) {
				member.addProperty(key, "");
			}
			for (String key : new String[] {"shop_licensepic", "shop_apply_status", "shopid_num", "ecp_business_status"}) {
				member.addProperty(key, 0);
			}
			return member;
		});
		server.onOpen("Members", "getCode", call -> {
			if (byPhone(server, call.get("phone")) == null) {
				throw new StandInServer.Fail("-1", "该手机号未注册");
			}
			JsonObject code = new JsonObject();
			code.addProperty("phone", call.get("phone"));
			code.addProperty("type", call.get("type"));
			code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
			server.table("codes").add(code);
			return null;
		});
		server.onOpen("Members", "forgetPass_v1", call -> {
			JsonObject m = byPhone(server, call.get("user_login_name"));
			if (m == null) {
				throw new StandInServer.Fail("-1", "该手机号未注册");
			}
			JsonElement sent = null;
			for (JsonElement e : server.table("codes")) {
				if (BranchApi.s(e.getAsJsonObject(), "phone").equals(call.get("user_login_name"))) {
					sent = e;
				}
			}
			if (sent == null || !BranchApi.s(sent.getAsJsonObject(), "code").equals(call.get("code"))) {
				throw new StandInServer.Fail("-1", "验证码错误");
			}
			if (!call.get("user_pass").equals(call.get("repasswd"))) {
				throw new StandInServer.Fail("-1", "两次密码不一致");
			}
			server.table("codes").remove(sent);
			m.addProperty("password", call.get("user_pass"));
			return null;
		});
		server.on("Members", "pushRegiste", call -> {
			call.manager.addProperty("channelid", call.get("channelid"));
			call.manager.addProperty("userid", call.get("userid"));
			return new JsonObject();
		});
		server.on("Members", "pushLogout", call -> {
			call.manager.addProperty("channelid", "");
			call.manager.addProperty("userid", "");
			return new JsonObject();
		});
		server.on("UserChange", "Modify", call -> {
			if (!BranchApi.s(call.manager, "password").equals(call.get("user_pass"))) {
				throw new StandInServer.Fail("-1", "原密码错误");
			}
			if (!call.get("new_pass").equals(call.get("repasswd"))) {
				throw new StandInServer.Fail("-1", "两次新密码不一致");
			}
			call.manager.addProperty("password", call.get("new_pass"));
			return null;
		});
		server.onOpen("Rushlog", "bugCollect", call -> {
			if (!call.files.containsKey("logfile")) {
				throw new StandInServer.Fail("-1", "缺少日志文件");
			}
			JsonObject log = new JsonObject();
			for (String key : new String[] {"mobile", "devicetype", "platform", "app_version", "sys_version", "type", "logtype", "ctime"}) {
				log.addProperty(key, call.get(key));
			}
			log.addProperty("logfile", new String(call.files.get("logfile"), StandardCharsets.UTF_8));
			server.table("buglogs").add(log);
			return null;
		});
		server.page("/index.php/Api/WapStaticShow/agreement", query -> {
			for (JsonElement e : server.table("agreements")) {
				JsonObject a = e.getAsJsonObject();
				if (BranchApi.s(a, "type").equals(query.get("type"))) {
					StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + BranchApi.s(a, "title") + "</title></head><body><h3>" + BranchApi.s(a, "title") + "</h3>");
					for (JsonElement p : a.getAsJsonArray("paragraphs")) {
						html.append("<p>").append(p.getAsString()).append("</p>");
					}
					return html.append("</body></html>").toString();
				}
			}
			return "<html><head><meta charset=\"utf-8\"></head><body><p>暂无协议</p></body></html>";
		});
		server.page("/index.php/Api/Echart/indexget", query -> {
			JsonObject m = server.managerOf(String.valueOf(query.get("logintoken")));
			if (m == null || !BranchApi.s(m, "id").equals(query.get("admid"))) {
				return "<html><head><meta charset=\"utf-8\"></head><body><p>登录已失效，请重新登录</p></body></html>";
			}
			JsonObject shop = server.state().has("merchants") ? server.find("merchants", String.valueOf(query.get("shopid"))) : null;
			StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>行为分析</title></head><body><h3>" + (shop == null ? "" : BranchApi.s(shop, "shopname")) + "</h3>"
					+ "<table border=\"1\"><tr><th>月份</th><th>交易笔数</th><th>交易金额(元)</th><th>MPOS支付(元)</th><th>其他支付(元)</th><th>顾客数</th></tr>");
			Set<String> months = new TreeSet<>();
			for (String key : new String[] {"atime", "btime", "ctime", "dtime"}) {
				if (query.containsKey(key) && !query.get(key).isEmpty()) {
					months.add(query.get(key));
				}
			}
			for (String month : months) {
				long count = 0, total = 0, mpos = 0;
				Set<String> customers = new HashSet<>();
				for (JsonElement e : server.state().has("trades") ? server.table("trades") : new JsonArray()) {
					JsonObject t = e.getAsJsonObject();
					if (BranchApi.s(t, "shopid").equals(query.get("shopid")) && BranchApi.s(t, "ctime").startsWith(month)) {
						count++;
						total += t.get("paymoney").getAsLong();
						mpos += BranchApi.s(t, "payway").equals("1") ? t.get("paymoney").getAsLong() : 0;
						customers.add(BranchApi.s(t, "contact"));
					}
				}
				html.append(String.format("<tr><td>%s</td><td>%d</td><td>%.2f</td><td>%.2f</td><td>%.2f</td><td>%d</td></tr>", month, count, total / 100.0, mpos / 100.0, (total - mpos) / 100.0, customers.size()));
			}
			return html.append("</table></body></html>").toString();
		});
	}

	static JsonObject byPhone(StandInServer server, String phone) {
		for (JsonElement e : server.table("managers")) {
			if (BranchApi.s(e.getAsJsonObject(), "phone").equals(phone)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}
}
