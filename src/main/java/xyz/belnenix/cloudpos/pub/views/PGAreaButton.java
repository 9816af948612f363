/*
 * A button whose popup pairs a province list with a city list. Tapping a province loads its cities
 * into the right column. Tapping a city, or the "-1" entry, reports a CityBean and closes the
 * popup. The adapters read this button's package-private fields live. reset drops the popup so the
 * next tap rebuilds it.
 */
package xyz.belnenix.cloudpos.pub.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import xyz.belnenix.cloudpos.pub.beans.ProvinceBean;
import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.config.DimenUtils;

public class PGAreaButton extends Button {
    /**
     * Created empty in init and only ever appended to; reset leaves it intact.
     */
    List<ProvinceBean> provinces;
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    PopupWindow popupWindow;
    OnCitySelectedListener listener;
    /**
     * The selected province's city list, shared by reference with that ProvinceBean; null until a
     * province is tapped.
     */
    List<ProvinceBean.CityBean> cities;
    private ListView cityList;

    public PGAreaButton(Context context) {
        super(context);
        init();
    }

    public PGAreaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PGAreaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        provinces = new ArrayList<>();
        setupListeners();
    }

    private void setupListeners() {
        setOnClickListener(new AreaButtonClickListener(this));
    }

    final void createPopup() {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        int totalHeight = DimenUtils.dpToPx(getContext(),300f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);
        // The same params instance is reused for both lists, so both get weight 200 and take equal
        // halves of the width.
        params.weight = 200;

        provinceAdapter = new ProvinceAdapter(this);
        ListView provinceList = new ListView(getContext());
        provinceList.setDivider(getContext().getResources().getDrawable(DrawableRes.border_bg_area_view));
        provinceList.setDividerHeight(1);
        provinceList.setLayoutParams(params);
        provinceList.setSelector(DrawableRes.bg_item_province);
        provinceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        provinceList.setAdapter(provinceAdapter);
        contentView.addView(provinceList);
        provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));

        // 创建cityListView
        cityAdapter = new CityAdapter(this);

        cityList = new ListView(getContext());
        cityList.setLayoutParams(params);
        cityList.setDivider(getContext().getResources().getDrawable(DrawableRes.border_bg_area_view));
        cityList.setBackgroundResource(DrawableRes.border_bg_area_view);
        cityList.setAdapter(cityAdapter);
        contentView.addView(cityList);
        cityList.setOnItemClickListener(new CityItemClickListener(this));

        // 创建PopupWindow
        this.popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // An empty bitmap background lets the outside-touchable popup close on taps outside it.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // popupWindow消失事件监听
        this.popupWindow.setOnDismissListener(new AreaDismissListener(this));
    }


    /**
     * Drops the popup, the adapters and the city list so the next tap calls createPopup again;
     * provinces and the listener are kept. A popup that is still showing is not dismissed here.
     */
    public void reset() {
        this.popupWindow  = null;
        cities =null;
        cityList = null;
        cityAdapter = null;
        provinceAdapter = null;
    }

    /**
     * Replaces any earlier listener; with null, city taps only highlight, and the popup stays
     * open.
     */
    public void setOnMenuItemClickListener(OnCitySelectedListener listener) {
        this.listener = listener;

    }

    /**
     * Appends the given provinces, then puts an entry with id "-1" at index 0 that holds one "全部"
     * city with pcode "-1". Example: [A, B] on an empty list gives [全部, A, B]; a second call adds
     * more.
     */
    public void setProvinces(List<ProvinceBean> provinceList) {
        provinces.addAll(provinceList);
        ProvinceBean pr= new ProvinceBean();
        pr.setId("-1");
        pr.setRegionname("全部");
        // pr.new is required because CityBean is an inner class bound to its ProvinceBean.
        ProvinceBean.CityBean cb = pr.new CityBean();
        cb.setName("全部");
        cb.setPcode("-1");
        List<ProvinceBean.CityBean> list  = new ArrayList<>();
        list.add(cb);
        pr.setCity(list);
        provinces.add(0,pr);
    }
    /**
     * Same as setProvinces but without the "-1" entry.
     */
    public void setProvincesShop(List<ProvinceBean> provinceList) {
        provinces.addAll(provinceList);
    }
}
