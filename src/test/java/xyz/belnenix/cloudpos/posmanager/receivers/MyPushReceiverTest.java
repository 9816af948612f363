/*
 * Drives the push receiver through broadcasts and checks what it leaves behind: the bind ids
 * stored in preferences, the unread dot on IndexActivity, the notification posted for each push,
 * and the screen each tap leads to. Pushes go in as intents built by PushMessageReceiver's
 * factories and run on the main looper through deliver. Taps are replayed by handing a
 * notification's saved intent to IndexActivity as a new intent, then reading the activity it
 * starts. Test data lives in the server's infos and managers tables, which ServerTest resets
 * before each test.
 */
package xyz.belnenix.cloudpos.posmanager.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.IndexActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.MsgDetailActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.ServiceCallsActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.LaunchActivity;
import xyz.belnenix.cloudposlib.beans.PushMsg;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.testing.ServerTest;

public class MyPushReceiverTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Robolectric queues the broadcast on the main looper, so the receiver has run only after the
	 * idle; any asynchronous work it starts still needs idleUntil.
	 */
	private static void deliver(Intent push) {
		RuntimeEnvironment.getApplication().sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Pops the next activity the app started; it throws NullPointerException when nothing was
	 * started, so callers must trigger a start first.
	 */
	private static String nextScreen() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void aBindStoresTheIds() {
		// Sets the outcome that startWork reports back: error code 0 with these two ids, which the
		// receiver must save.
		PushManager.setBindResult(0, "user-9", "channel-9");
		PushManager.startWork(app, 0, "key");
		shadowOf(Looper.getMainLooper()).idle();
		// Reset before the assertion, so a failing check does not leave the bind result set for
		// later tests.
		PushManager.reset();
		assertEquals("user-9|channel-9", PrefsHelper.getUserId(app) + "|" + PrefsHelper.getChannelId(app));
	}

	@Test
	public void aMessagePushRefreshesTheBadgeNotifiesAndItsTapOpensTheMessage() {
		loginAs("1");
		// Marks every reader of every info as read, so the badge starts hidden and only the pushed
		// message can make it visible.
		for (JsonElement info : server.table("infos")) {
			info.getAsJsonObject().getAsJsonArray("readers").forEach(r -> r.getAsJsonObject().addProperty("isread", "1"));
		}
		ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
		View left = controller.get().findViewById(R.id.left_button);
		// The dot is added next to the left button inside a FrameLayout wrapper once the screen
		// has set itself up; child 1 of that wrapper is the dot.
		idleUntil(() -> left.getParent() instanceof FrameLayout);
		View dot = ((ViewGroup) left.getParent()).getChildAt(1);
		assertEquals(View.GONE, dot.getVisibility());
		// Info 303 becomes unread on the server only now, so the dot can turn visible only through
		// the refresh that the push triggers.
		server.find("infos", "303").getAsJsonArray("readers").forEach(r -> r.getAsJsonObject().addProperty("isread", "2"));

		deliver(PushMessageReceiver.messageIntent(app, "{\"title\":\"t\",\"description\":\"新的通知\",\"custom_content\":{\"id\":\"303\",\"type\":\"12\"}}", null));
		idleUntil(() -> dot.getVisibility() == View.VISIBLE);
		// The notification id is the push's type, here 12.
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(12);
		assertEquals("IPOS：您有一条新消息", n.tickerText.toString());
		// Replays the tap: IndexActivity receives the saved intent as a new intent and opens
		// MsgDetailActivity with the info id in the receive extra.
		controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
		Intent detail = shadowOf(app).getNextStartedActivity();
		assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("303", detail.getStringExtra("receive"));
	}

	@Test
	public void aPushWithoutContentNotifiesAndEachTypeKeepsItsOwnTap() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Without custom_content the notification is still shown, under id 0.
		deliver(PushMessageReceiver.messageIntent(app, "{\"title\":\"t\",\"description\":\"d\"}", null));
		assertEquals("IPOS：您有一条新消息", shadowOf(nm).getNotification(0).tickerText.toString());
		deliver(PushMessageReceiver.messageIntent(app, "{\"title\":\"t\",\"description\":\"d\",\"custom_content\":{\"id\":\"303\",\"type\":\"12\"}}", null));
		deliver(PushMessageReceiver.messageIntent(app, "{\"title\":\"t\",\"description\":\"d\",\"custom_content\":{\"id\":\"201\",\"type\":\"51\"}}", null));
		// The type 51 push came later, yet the type 12 notification still carries its own
		// CustomContent, so one push does not overwrite another's tap intent.
		Intent older = shadowOf(shadowOf(nm).getNotification(12).contentIntent).getSavedIntent();
		assertEquals("12", ((PushMsg.CustomContent) older.getSerializableExtra("CustomContent")).type);
	}

	@Test
	public void aServicePushAndATappedServiceNotificationOpenTheServiceList() {
		loginAs("1");
		ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
		deliver(PushMessageReceiver.messageIntent(app, "{\"title\":\"t\",\"description\":\"d\",\"custom_content\":{\"id\":\"201\",\"type\":\"51\"}}", null));
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(51);
		assertEquals("IPOS：您有一条新商户申请", n.tickerText.toString());
		controller.newIntent(shadowOf(n.contentIntent).getSavedIntent());
		assertEquals(ServiceCallsActivity.class.getName(), nextScreen());

		// A click broadcast carries the custom content as a JSON string; the receiver starts an
		// activity whose CustomContent extra is parsed from it.
		deliver(PushMessageReceiver.notificationIntent(app, PushMessageReceiver.ACTION_NOTIFICATION_CLICK, "t", "d", "{\"id\":\"201\",\"type\":\"51\"}"));
		Intent tapped = shadowOf(app).getNextStartedActivity();
		assertEquals("51", ((PushMsg.CustomContent) tapped.getSerializableExtra("CustomContent")).type);
		controller.newIntent(tapped);
		assertEquals(ServiceCallsActivity.class.getName(), nextScreen());

		// With no member id, the same tap sends the user to LaunchActivity instead of the service
		// list.
		BaseApplication.getMemberInfo().setId(null);
		controller.newIntent(tapped);
		assertEquals(LaunchActivity.class.getName(), nextScreen());
	}
}
