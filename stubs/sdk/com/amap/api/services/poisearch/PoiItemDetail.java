/*
 * Stand-in for the AMap Search SDK 2.x PoiItemDetail (not on any registry). The app only names
 * the type in OnPoiSearchListener.onPoiItemDetailSearched, which the stand-in never calls.
 */
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
