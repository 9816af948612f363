/*
 * Stand-in for the AMap Search SDK 2.x SuggestionCity (not on any registry): a city suggested
 * when a search finds nothing. The app only names the type; the stand-in search suggests none.
 */
package com.amap.api.services.core;

public class SuggestionCity {

	private final String cityName;

	public SuggestionCity(String cityName) {
		this.cityName = cityName;
	}
}
