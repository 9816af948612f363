/*
 * Shows one shop's details: setListeners reads the "shopid" extra from the hosting activity's
 * intent, and loadShop posts it with a progress dialog through ShopDetailRequest. initData hides
 * the root view until that request's reply fills the text fields, calls showCoupons and
 * showManagers, and then reveals it. Each coupon and manager is inflated from its own item layout
 * and appended to its container, with bindCoupon and bindManager filling the row.
 */
package xyz.belnenix.cloudpos.pub.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import xyz.belnenix.cloudpos.pub.beans.ShopInfo;
import xyz.belnenix.cloudposlib.DrawableRes;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.LayoutRes;
import xyz.belnenix.cloudposlib.bases.BaseFragment;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.UITextView;

public class ShopDetailFragment extends BaseFragment {

	/**
	 * Package-visible so ShopDetailRequest can set their text directly.
	 */
	UITextView nameText;
	UITextView addressText;
	UITextView typeText;
	UITextView mposCountText;

	private LinearLayout couponLayout;
	private LinearLayout managerLayout;
	private UITextView managerTitle;
	private UITextView couponTitle;

	private void bindCoupon(View view, ShopInfo.INCoupon coupon) {
		LinearLayout itemLayout = view.findViewById(IdRes.ll_bg_item);
		TextView title_tv = view.findViewById(IdRes.title_tv);
		TextView tv_time = view.findViewById(IdRes.tv_time);
		TextView tv_money = view.findViewById(IdRes.tv_money);
		// Type 1 is shown as a discount: the value times ten with one decimal, so 0.85 gives 8.5
		// followed by the discount suffix.
		if (coupon.coupontype == 1) {
			itemLayout.setBackgroundResource(DrawableRes.coupon_zk_items);
			DecimalFormat myformat = new DecimalFormat("###.0");
			double tenths = coupon.discount * 10.0D;
			String discountText = myformat.format(tenths);
			tv_money.setText(discountText + "折");
		} else {
			// Any other type is a cash amount stored in hundredths: 1250 shows as 12.5 after the
			// currency sign.
			tv_money.setText("￥" + coupon.money / 100.0D);
			itemLayout.setBackgroundResource(DrawableRes.bg_red_item);
		}
		title_tv.setText(coupon.couponname);
		tv_time.setText(formatValidity(coupon.starttime, coupon.endtime));
	}

	private void loadShop(String shopId) {
		ProgressDialog progress = new ProgressDialog(this.activity);
		progress.setMessage("获取中");
		progress.show();
		Map<String, String> params = new HashMap<>();
		params.put("shopid", shopId);
		new ShopDetailRequest(this, progress).post("Shop", "selectShop", params);
	}

	private void bindManager(View view, ShopInfo.Manager mInfo) {
		UITextView name = view.findViewById(IdRes.txv_manager_name);
		UITextView phone = view.findViewById(IdRes.txv_manager_phone);
		name.setText(mInfo.user_realname);
		phone.setText(mInfo.user_phone);
		phone.setOnClickListener(new ManagerPhoneClickListener(this,mInfo));
	}

	void showCoupons(List<ShopInfo.INCoupon> coupons) {
		// The coupon title and container are made visible only when there is at least one coupon;
		// otherwise they keep their layout state. Rows are appended, not replaced, so a second
		// call would add to the existing list.
		if ((coupons != null) && (coupons.size() > 0)) {
			couponTitle.setVisibility(View.VISIBLE);
			couponLayout.setVisibility(View.VISIBLE);
			for (ShopInfo.INCoupon c : coupons) {
				View couponView = View.inflate(getActivity(), LayoutRes.list_item_coupon1, null);
				bindCoupon(couponView, c);
				couponLayout.addView(couponView);
			}
		}
	}

	void showManagers(List<ShopInfo.Manager> managers) {
		// Unlike coupons, an empty or null manager list actively hides the manager title and
		// container.
		if ((managers != null) && (managers.size() > 0)) {
			for (ShopInfo.Manager m : managers) {
				View shopManagerView = View.inflate(getActivity(), LayoutRes.list_item_shop_manager, null);
				bindManager(shopManagerView, m);
				managerLayout.addView(shopManagerView);
			}
		} else {
			this.managerTitle.setVisibility(View.GONE);
			this.managerLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Converts each "yyyy-MM-dd HH:mm" time to a seconds string, turns it back into milliseconds
	 * by multiplying by 1000, then prints both as yyyy.MM.dd joined by a dash after the validity
	 * label; the hour and minute only serve to pick the calendar day.
	 */
	private String formatValidity(String startTime, String endTime) {
		String startSeconds = toTimestamp(startTime);
		String endSeconds = toTimestamp(endTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
		return "有效期：" + sdf.format(new Date(1000L * Long.parseLong(startSeconds))) + "-" + sdf.format(new Date(1000L * Long.parseLong(endSeconds)));
	}

	// Parses a "yyyy-MM-dd HH:mm" date into seconds since the epoch.
	private String toTimestamp(String dateString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		Date date = null;
		try {
			date = sdf.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return String.valueOf(date.getTime() / 1000L);
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(LayoutRes.fragment_shop_detail, container, false);
	}

	@Override
	protected void initView() {
		nameText = rootView.findViewById(IdRes.name_tv);
		typeText = rootView.findViewById(IdRes.merchant_type);
		addressText = rootView.findViewById(IdRes.merchant_address);
		mposCountText = rootView.findViewById(IdRes.mpos_count);

		couponLayout = rootView.findViewById(IdRes.lnt_coupon);
		managerLayout = rootView.findViewById(IdRes.lnt_merchat_manager);
		managerTitle = rootView.findViewById(IdRes.txv_manager);
		couponTitle = rootView.findViewById(IdRes.txv_coupon);
	}

	@Override
	protected void initData() {
		// Hidden until ShopDetailRequest gets a zero result code, so a failed or unparsed reply
		// leaves the page blank.
		rootView.setVisibility(View.GONE);
	}

	@Override
	protected void setListeners() {
		// The shop id comes from the activity intent; a missing extra leaves the shopid parameter
		// null.
		String shopId = getActivity().getIntent().getStringExtra("shopid");
		loadShop(shopId);
	}

	@Override
	protected void loadData() {

	}
}
