/*
 * Region picker screen. onCreate sets the layout, registers the screen in ActivityStack, shows a
 * progress indicator and posts a ShopSelect/Province request, whose handler fills the province
 * list. The item listeners of both lists are separate classes that receive this activity. The
 * confirm button reads only provinceName and cityName.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.ProvinceAdapter;
import xyz.belnenix.cloudpos.posmanager.adapters.CityAdapter;
import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.EToast;

/**
 * Province and city picker. Provinces on the left, the chosen province's cities on the right; the
 * confirm button returns RESULT_OK with the region text (province name + city name) as "name".
 */
public class ProvinceActivity extends BaseActivity implements View.OnClickListener {

	List<ProvinceBean> provinces;
	ProvinceAdapter provinceAdapter;
	List<ProvinceBean.CityBean> cities;
	CityAdapter cityAdapter;
	ListView provinceList;
	ListView cityList;
	/**
	 * The names stay null until the user makes a selection, and the confirm button refuses while
	 * either is null. The codes are not part of the result.
	 */
	String provinceName, provinceCode, cityName, cityCode;

	@Override
	protected String getTitleText() {
		return "选择地区";
	}

	@Override
	protected void initView() {
		provinceList = (ListView) findViewById(R.id.lv_province);
		cityList = (ListView) findViewById(R.id.lv_city);
	}

	@Override
	protected void initData() {
		// The adapter shares this list, so provinces the request adds appear after
		// notifyDataSetChanged.
		provinces = new ArrayList<>();
		provinceAdapter = new ProvinceAdapter(this, provinces);
		provinceList.setAdapter(provinceAdapter);
	}

	@Override
	protected void initListener() {
		provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
		cityList.setOnItemClickListener(new CityItemClickListener(this));
		findViewById(R.id.right_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.right_button:
				if (provinceName == null || cityName == null) {
					EToast.show(this, "请选择地区！");
					return;
				}
				// The names are joined with no separator: for example, province "A" and city "B"
				// give "AB".
				setResult(RESULT_OK, new Intent().putExtra("name", provinceName + cityName));
				finish();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_province);
		super.onCreate(savedInstanceState);
		ActivityStack.add(getClass().getName(), this);
		// ProvinceListRequest dismisses this indicator when the reply arrives.
		showProgress("");
		// The empty map posts the request with no parameters.
		new ProvinceListRequest(this).post("ShopSelect", "Province", new HashMap<String, String>());
	}
}
