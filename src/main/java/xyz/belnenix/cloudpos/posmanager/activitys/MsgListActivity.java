/*
 * Hosts the message list fragment and re-runs an unread-news check when events arrive on the
 * default EventBus. onCreate registers for events, adds MessageFragment only on first creation,
 * finds the title view and posts Shop/isNews. onEvent repeats that check, and showBadge shows or
 * hides a count badge. Registration lasts until onDestroy unregisters.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.fragments.MessageFragment;
import xyz.belnenix.cloudpos.posmanager.helpers.BadgeHelper;
import xyz.belnenix.cloudposlib.bases.BaseFragmentActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.views.BadgeView;
import xyz.belnenix.cloudposlib.views.OrderDetailsTextView;

/**
 * 消息通知
 */
public class MsgListActivity extends BaseFragmentActivity {

	private BadgeHelper badgeHelper = null;
	private BadgeView badgeView = null;
	private final int badgeGravity = Gravity.CENTER;
	OrderDetailsTextView titleView;

	private void findTitleView() {
		titleView = (OrderDetailsTextView) findViewById(android.R.id.title);
	}

	/**
	 * The helper and the badge view are created only on first use, so the badge stays bound to the
	 * TextView passed on that first call, and later calls restyle it with the new count. For
	 * example, 3 shows it and 0 or less hides it.
	 */
	final void showBadge(TextView textView, int count) {
		if (badgeHelper == null) {
			badgeHelper = new BadgeHelper();
		}
		if (badgeView == null) {
			badgeView = new BadgeView(activity, textView);
		}
		badgeHelper.styleCountBadge(activity, badgeView, count, BadgeView.POSITION_TOP_RIGHT,
				0, 40, 10, false);
		if (count < 1) {
			badgeView.hide();
		} else {
			badgeView.show();
		}
	}

	/**
	 * Posts with no parameters, and the request object is handed this activity.
	 */
	private void checkNews() {
		HashMap<String, String> postData = new HashMap<>();
		MsgListRequest msgReq = new MsgListRequest(this);
		msgReq.post("Shop", "isNews", postData);
	}

	@Override
	protected String getTitleText() {

		return "消息通知";
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_general_fragment);
		super.onCreate(savedInstanceState);
		de.greenrobot.event.EventBus.getDefault().register(this);
		ActivityStack.add(getClass().getName(), this);
		// Only on first creation. After recreation the FragmentManager restores the fragment
		// already added, and adding again would stack a second one.
		if (savedInstanceState == null) {
			MessageFragment mf = new MessageFragment();
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mf).commit();
		}

		findTitleView();
		checkNews();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so the destroyed activity no longer receives
		// events.
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	/**
	 * The list-message event also posts "event_index_msg_refresh" after rechecking, while the push
	 * event only rechecks. Any other string is ignored.
	 */
	public void onEvent(String event) {
		if (event == "event_list_message") {
			checkNews();
			de.greenrobot.event.EventBus.getDefault().post("event_index_msg_refresh");
		} else if (event == "event_list_push") {
			checkNews();
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
	}
}
