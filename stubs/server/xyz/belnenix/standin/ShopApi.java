/*
 * Stand-in server, the POS merchant group: the shop list of the list and the map (filtered by city
 * "pcode", "shoptype" and "distance", the distance button's text: a radius in metres such as "500"
 * (the list drops the "M" of "500M"), or one of the sort orders "智能排序", "按人气排序", "按效率排序"),
 * the shop types and the provinces with their cities that the filters offer, and a shop's detail
 * with its coupons and its manager. "-1" (the filters' "全部") or an absent filter means all.
 */
package xyz.belnenix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static xyz.belnenix.standin.MerchantApi.id;
import static xyz.belnenix.standin.MerchantApi.rows;
import static xyz.belnenix.standin.MerchantApi.text;

class ShopApi {

	static void register(final StandInServer server) {
		server.on("ShopSelect", "Shoplist", call -> {
			double lat = number(call.get("latitude")), lng = number(call.get("longitude"));
			String distance = call.get("distance"), radius = distance.replaceAll("\\D", "");
			List<JsonObject> shops = new ArrayList<>();
			for (JsonElement e : MerchantApi.merchants(server, call, m -> all(call.get("pcode"), text(m, "city")) && all(call.get("shoptype"), text(m, "shoptype")))) {
				JsonObject shop = e.getAsJsonObject();
				long metres = lat == 0 && lng == 0 ? -1 : Math.round(metres(lat, lng, number(text(shop, "latitude")), number(text(shop, "longitude"))));
				if (radius.isEmpty() || (metres >= 0 && metres <= Long.parseLong(radius))) {
					shop.addProperty("distance", metres < 0 ? "" : String.valueOf(metres));
					shop.addProperty("ismpos", rows(server, "mpos", "shopid", id(shop)).isEmpty() ? 2 : 1);
					shops.add(shop);
				}
			}
			if (!radius.isEmpty()) {
				shops.sort(Comparator.comparingDouble(s -> text(s, "distance").isEmpty() ? Double.MAX_VALUE : number(text(s, "distance"))));
			} else if ("按人气排序".equals(distance) || "按效率排序".equals(distance)) {
				// Popularity is the number of followers, efficiency the number of trades.
				String table = "按人气排序".equals(distance) ? "attends" : "trades";
				shops.sort(Comparator.comparingInt(s -> -rows(server, table, "shopid", id(s)).size()));
			}
			if (call.get("pagesize").isEmpty() && !call.get("Pagesize").isEmpty()) {
				call.content.addProperty("pagesize", call.get("Pagesize"));
			}
			return StandInServer.page(MerchantApi.copies(shops), call);
		});
		server.on("ShopSelect", "Shoptype", call -> server.table("shop_types").deepCopy());
		server.on("ShopSelect", "Province", call -> server.table("provinces").deepCopy());
		server.on("Shop", "selectShop", call -> {
			JsonObject m = MerchantApi.merchant(server, call.get("shopid")), shop = m.deepCopy();
			JsonObject type = server.find("shop_types", text(m, "shoptype"));
			shop.addProperty("shopid", id(m));
			shop.addProperty("shoptype", text(type, "exp"));
			shop.addProperty("mpos", rows(server, "mpos", "shopid", id(m)).size());
			shop.add("coupon", MerchantApi.copies(rows(server, "coupons", "shopid", id(m))));
			JsonArray managers = new JsonArray();
			JsonObject owner = server.find("managers", text(m, "claimer"));
			if (owner != null) {
				managers.add(MerchantApi.managerRow(server, owner));
			}
			shop.add("admname", managers);
			return shop;
		});
	}

	private static boolean all(String filter, String value) {
		return filter.isEmpty() || "-1".equals(filter) || filter.equals(value);
	}

	private static double number(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Metres between two points on the earth (haversine). */
	private static double metres(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
