/*
 * Stand-in for the AMap Search SDK 2.x PoiSearch (not on any registry). There is no search
 * service: searchPOIAsyn posts, on the main looper, onPoiSearched(result, 0) (0 = success in this
 * SDK line) with the query and no items, unless a test set items with setTestPois; then one page
 * holds them all. The last query searched is getLastQuery(); reset() clears both.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

	private static List<PoiItem> testPois = new ArrayList<>();
	private static Query lastQuery;

	private final Query query;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void searchPOIAsyn() {
		lastQuery = query;
		final OnPoiSearchListener l = listener;
		final PoiResult result = new PoiResult(query, testPois, testPois.isEmpty() ? 0 : 1);
		if (l == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.onPoiSearched(result, 0);
			}
		});
	}

	// ---- Test hooks

	public static void setTestPois(List<PoiItem> pois) {
		testPois = pois == null ? new ArrayList<PoiItem>() : new ArrayList<>(pois);
	}

	public static Query getLastQuery() {
		return lastQuery;
	}

	public static void reset() {
		testPois = new ArrayList<>();
		lastQuery = null;
	}

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
	}

	public static class Query {

		private final String queryString;
		private final String category;
		private final String city;
		private int pageSize = 20;
		private int pageNum;

		public Query(String queryString, String category, String city) {
			this.queryString = queryString;
			this.category = category;
			this.city = city;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public String getCity() {
			return city;
		}
	}
}
