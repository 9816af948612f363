/*
 * Drives the manager's own profile screen against the test server, logged in as manager "1". The
 * first test checks the fields loaded from the server, walks the region picker through its result,
 * saves, and reopens the screen to see the change kept. The second test shows that the client's
 * checks block a save before any request goes out. Each test gets a fresh activity from the
 * @Before step, which waits for the load to finish so no assertion races it.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.testing.ServerTest;

public class MyInformationActivityTest extends ServerTest {
	private MyInformationActivity activity;

	@Before
	public void openMyInformation() {
		loginAs("1");
		activity = open();
	}

	/** As the settings row starts it (no extras), once the server's bdmInfo has filled it. */
	private MyInformationActivity open() {
		MyInformationActivity a = Robolectric.buildActivity(MyInformationActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MyInformationActivity.class)).setup().get();
		// Setup returns before the server's reply is applied. A non-empty name field is the sign
		// that the whole load has landed.
		idleUntil(() -> a.nameEdit.getText().length() > 0);
		return a;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheManagerPicksARegionAndSaves() {
		assertEquals("我的资料", text(activity, android.R.id.title));
		assertEquals("杭州分行", text(activity, R.id.tv_banknames));
		assertEquals("13800000001", text(activity, R.id.et_phone));
		assertEquals("浙江省杭州市", text(activity, R.id.et_adrrs));

		activity.findViewById(R.id.et_adrrs).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, picker.requestCode);
		ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class, picker.intent).setup().get();
		// The picker loads its provinces asynchronously. The server fixture has four, so a count
		// of 4 means the list is complete.
		idleUntil(() -> province.provinceList.getAdapter().getCount() == 4);
		// A city picked in another province is dropped when a new province is picked.
		province.provinceList.performItemClick(null, 3, 3);
		province.cityList.performItemClick(null, 1, 1);
		province.provinceList.performItemClick(null, 2, 2);
		// Confirming with a province but no city is refused with a toast. The city list now holds
		// only the new province's 2 cities, which proves the earlier city pick was cleared.
		province.findViewById(R.id.right_button).performClick();
		assertEquals("请选择地区！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, province.cityList.getAdapter().getCount());
		province.cityList.performItemClick(null, 1, 1);
		province.findViewById(R.id.right_button).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(province).getResultCode());
		// Robolectric does not pass results between separately built activities, so the picker's
		// result intent is delivered to the profile screen by hand.
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(province).getResultIntent());
		assertEquals("浙江省宁波市", text(activity, R.id.et_adrrs));

		activity.emailEdit.setText("zw@nb.example.cn");
		activity.findViewById(R.id.bt_quen).performClick();
		// The save is asynchronous, and the screen finishes only after the server accepts it.
		idleUntil(() -> activity.isFinishing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// A fresh activity loads again from the server, so matching values prove the server stored
		// them, not just that the views kept them.
		MyInformationActivity again = open();
		assertEquals("浙江省宁波市", text(again, R.id.et_adrrs));
		assertEquals("zw@nb.example.cn", text(again, R.id.et_email));
	}

	@Test
	public void aBadEmailOrNoRegionIsRefusedBeforeSending() {
		// This address is refused by the screen's own email check, before anything is sent.
		activity.emailEdit.setText("zw@nb");
		activity.findViewById(R.id.bt_quen).performClick();
		assertEquals("请输入正确的邮箱！", ShadowToast.getTextOfLatestToast());
		activity.emailEdit.setText("zw@nb.example.cn");
		activity.addressView.setText("");
		activity.findViewById(R.id.bt_quen).performClick();
		assertEquals("请选择地区！", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The stored mail is still the fixture's value, so neither refused click reached the
		// server.
		assertEquals("zhangwei@hzbank.example.cn", server.find("managers", "1").get("mail").getAsString());
	}
}
