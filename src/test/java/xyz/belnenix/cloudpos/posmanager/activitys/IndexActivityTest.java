/*
 * Opens the home screen as member 1 after a push bind broadcast. One test checks that each menu
 * entry starts the expected screen; the other checks that the badges follow the server's unread
 * counts. Every test starts from a loaded home screen with no dialog showing.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.JsonElement;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.testing.ServerTest;

public class IndexActivityTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private IndexActivity home;

	@Before
	public void openHome() {
		loginAs("1");
		server.table("releases").remove(1);
		// The bind broadcast carries the user and channel ids that home later sends to the server
		// for member 1. It is delivered before home is built.
		app.sendBroadcast(PushMessageReceiver.bindIntent(app, 0, "key", "user-7", "channel-7", "r1"));
		shadowOf(Looper.getMainLooper()).idle();
		home = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// Setup waits until msgBean has loaded and the last dialog shown has closed.
		idleUntil(() -> home.msgBean != null && !ShadowDialog.getLatestDialog().isShowing());
	}

	private static View badgeOf(View target) {
		// A badge is the second child of the parent of the view it marks.
		return ((ViewGroup) target.getParent()).getChildAt(1);
	}

	@Test
	public void menusOpenTheirScreens() {
		int[] views = {R.id.index_menu_1, R.id.index_menu_3, R.id.index_menu_4, R.id.index_menu_5, R.id.index_menu_6, R.id.left_button, R.id.right_button};
		Class<?>[] screens = {MyBusinesActivity.class, ManageActivity.class, BranchSetupActivity.class, PosGroupListActivity.class,
				ServiceCallsActivity.class, MsgListActivity.class, SettingActivity.class};
		// Menu views and expected screens pair by index, and each click must start exactly that
		// activity.
		for (int i = 0; i < views.length; i++) {
			home.findViewById(views[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
		// Menu 7 launches another app; when that app is not installed, a toast is shown instead.
		home.findViewById(R.id.index_menu_7).performClick();
		assertEquals("手机没有该应用，请先安装~", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void badgesShowTheServerCountsAndPushRegistrationCarriesTheBoundIds() {
		TextView serviceBadge = (TextView) badgeOf(home.menuServiceCalls);
		assertEquals(View.VISIBLE, serviceBadge.getVisibility());
		assertEquals("2", serviceBadge.getText().toString());
		assertEquals(View.VISIBLE, badgeOf(home.leftButton).getVisibility());
		idleUntil(() -> "channel-7".equals(server.find("managers", "1").get("channelid").getAsString()));
		assertEquals("user-7", server.find("managers", "1").get("userid").getAsString());
		// Registration must not raise any toast.
		assertNull(ShadowToast.getLatestToast());

		// Marking every info reader and every service as read, then posting the refresh event,
		// makes home reload its counts and hide both badges.
		for (JsonElement info : server.table("infos")) {
			info.getAsJsonObject().getAsJsonArray("readers").forEach(r -> r.getAsJsonObject().addProperty("isread", "1"));
		}
		server.table("services").forEach(s -> s.getAsJsonObject().addProperty("isread", "1"));
		EventBus.getDefault().post("event_index_msg_refresh");
		idleUntil(() -> serviceBadge.getVisibility() == View.GONE && badgeOf(home.leftButton).getVisibility() == View.GONE);
	}
}
