/*
 * Receives the city picked in PGAreaButton's popup, including the "全部" city.
 */
package xyz.belnenix.cloudpos.pub.views;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;

public interface OnCitySelectedListener {
     void onCitySelected(ProvinceBean.CityBean city);
}
