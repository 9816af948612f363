/*
 * Runs CheckVersion in a plain activity against the releases table, with manager 1 logged in, and
 * checks the dialog or toast it shows. Entry 1 of that table is the newest release; tests edit it
 * to make it newer, forced or absent.
 */
package xyz.belnenix.cloudposlib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import xyz.belnenix.cloudposlib.IdRes;
import xyz.belnenix.cloudposlib.views.LoadingDialog;
import xyz.belnenix.testing.ServerTest;

public class CheckVersionTest extends ServerTest {
	private Activity activity;

	@Before
	public void startActivity() {
		loginAs("1");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Waits for a dialog that has a positive button, so a progress dialog shown first is not
	 * mistaken for the upgrade offer.
	 */
	private Dialog upgradeDialog() {
		new CheckVersion(activity, false);
		idleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(IdRes.positiveButton) != null);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void newerReleaseOffersTheUpgradeAndRefusesAnUnsignedDownload() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Dialog dialog = upgradeDialog();
		assertEquals("发现新版本", ((TextView) dialog.findViewById(IdRes.title_tv)).getText().toString());
		assertTrue(((TextView) dialog.findViewById(IdRes.content_tv)).getText().toString().contains("v1.0.1"));

		// Accepting shows a LoadingDialog, and the download then ends with the download-failed
		// toast.
		dialog.findViewById(IdRes.positiveButton).performClick();
		idleUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog));
	}

	@Test
	public void aSegmentOfMoreDigitsIsNewer() {
		// Installed 1.9.0 against 1.10.0: segments compare as numbers, 10 against 9, so the
		// release counts as newer, though a plain string comparison would rank 1.10.0 lower.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "1.9.0";
		server.table("releases").get(1).getAsJsonObject().addProperty("version", "1.10.0");
		assertTrue(((TextView) upgradeDialog().findViewById(IdRes.content_tv)).getText().toString().contains("v1.10.0"));
	}

	@Test
	public void sameVersionSaysItIsTheLatest() {
		// Without the newest entry, the latest release matches the installed version, which gives
		// the up-to-date toast.
		removeNewestRelease();
		new CheckVersion(activity, false);
		idleUntil(() -> "您当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void cancellingAForcedUpgradeClosesTheScreen() {
		// is_force 1 makes the negative button finish the activity.
		server.table("releases").get(1).getAsJsonObject().addProperty("is_force", "1");
		upgradeDialog().findViewById(IdRes.negativeButton).performClick();
		assertTrue(activity.isFinishing());
	}

	private void removeNewestRelease() {
		JsonObject newest = server.table("releases").get(1).getAsJsonObject();
		server.table("releases").remove(newest);
	}
}
