/*
 * Tests the settings screen as manager "1": the version label, the rows that open their screens,
 * the version check against the server's releases table, cache clearing, a hidden debug dialog
 * after seven version taps, and logout. Logout clears the push binding on the server and the local
 * member, and makes a later launch go to login. click returns the next activity started from the
 * application's shadow, or null when the click started none.
 */
package xyz.belnenix.cloudpos.posmanager.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.ChangePwdActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.InfoDiffusionActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.LaunchActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.LoginActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.MyInformationActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.SettingActivity;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.testing.ServerTest;

public class SettingFragmentTest extends ServerTest {
	private SettingActivity activity;

	@Before
	public void openSettings() {
		loginAs("1");
		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// Reading from the application's shadow catches starts made through any context, and gives
		// null when a click started nothing, as the version taps do.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void showsTheVersionAndEachRowOpensItsScreen() {
		assertEquals("设置", ((TextView) activity.findViewById(android.R.id.title)).getText().toString());
		assertEquals("版本号：IPOS\t1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
		assertEquals(MyInformationActivity.class.getName(), click(R.id.setting_menu_1).getComponent().getClassName());
		assertEquals(ChangePwdActivity.class.getName(), click(R.id.setting_menu_2).getComponent().getClassName());
		assertEquals(InfoDiffusionActivity.class.getName(), click(R.id.setting_menu_3).getComponent().getClassName());
	}

	@Test
	public void checkingForANewVersionOffersTheUpgradeOrSaysItIsTheLatest() {
		click(R.id.setting_menu_4);
		// The check is asynchronous. The wait needs a dialog that has a title view, not just any
		// dialog.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(IdRes.title_tv) != null);
		assertEquals("发现新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.title_tv)).getText().toString());
		// Removing the release at index 1 leaves none newer, so the next check reports that this
		// is the latest version.
		server.table("releases").remove(1);
		click(R.id.setting_menu_4);
		idleUntil(() -> "您当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void clearingTheCacheEmptiesTheImageCacheFolder() throws Exception {
		File images = new File(StorageUtils.getCacheDirectory(activity), "uil-images");
		images.mkdirs();
		assertTrue(new File(images, "1.png").createNewFile());
		click(R.id.setting_menu_5);
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
		// The folder itself is removed, not just emptied.
		assertFalse(images.exists());
	}

	@Test
	public void sevenTapsOnTheVersionOpenTheDebugDialogUntilCancelled() {
		// The debug dialog must list these user and channel ids.
		PrefsHelper.setUserId(activity, "u-7");
		PrefsHelper.setChannelId(activity, "c-7");
		// Six taps show nothing, and the seventh opens the dialog.
		for (int i = 0; i < 6; i++) {
			click(R.id.tv_version);
		}
		assertNull(ShadowDialog.getLatestDialog());
		click(R.id.tv_version);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("调试模式", ((TextView) dialog.findViewById(IdRes.title_tv)).getText().toString());
		assertEquals("版本号：1.0.0\n请求正常接口：http://127\n请求https接口：http://127\nUserId：u-7\nChannelId：c-7",
				((TextView) dialog.findViewById(IdRes.content_tv)).getText().toString());
		dialog.findViewById(IdRes.negativeButton).performClick();
		assertFalse(dialog.isShowing());
		click(R.id.tv_version);
		// After the cancel, an eighth tap creates no new dialog.
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void logOutUnbindsPushOpensLoginAndALaterStartGoesToLogin() {
		// A channel id is set on the server so the unbind has something to clear.
		server.find("managers", "1").addProperty("channelid", "c-1");
		Intent login = click(R.id.btn_quit);
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// Login is started with "from" set to 1.
		assertEquals(1, login.getIntExtra("from", 0));
		idleUntil(() -> server.find("managers", "1").get("channelid").getAsString().isEmpty());
		// The locally stored member's id is emptied.
		assertEquals("", new MemberStore(activity).getMember().getId());

		// The launch screen may replace the default uncaught-exception handler, so it is restored
		// afterwards to keep later tests unaffected.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		try {
			Robolectric.buildActivity(LaunchActivity.class).setup();
			// Advancing the clock 4 seconds lets the launch screen's delayed steps run. After
			// logout, it goes to LoginActivity.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			assertEquals(LoginActivity.class.getName(),
					shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}
}
