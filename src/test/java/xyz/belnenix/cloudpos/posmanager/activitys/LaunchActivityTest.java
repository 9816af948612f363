/*
 * Checks the splash screen's start-up work: installing the crash handler, uploading stored crash
 * and log files in order, then opening login or home depending on whether a member is stored. It
 * also checks where the app reads its server address file from. Each test mounts external storage
 * and restores the previous uncaught exception handler afterwards, because the splash replaces it
 * process-wide.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.common.storage.utils.StorageHelper;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.crash.CrashHandler;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.testing.ServerTest;

public class LaunchActivityTest extends ServerTest {
	private Thread.UncaughtExceptionHandler previous;

	@Before
	public void mountStorage() {
		// The splash installs CrashHandler as the default handler, so the previous one is saved
		// for restoring after each test.
		previous = Thread.getDefaultUncaughtExceptionHandler();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(previous);
	}

	/** Lets the splash pass and returns the screen it opens. */
	static Intent passSplash(LaunchActivity splash) {
		// Three seconds of main-looper time let the splash delay pass; the splash must then be
		// finishing and have started the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static File write(String dir, String name, String text) throws Exception {
		// Files live under the storage dir, in the given folder, inside starnet/ipos. Their names
		// carry phone, kind and a timestamp.
		File f = new File(StorageHelper.getStorageDir(RuntimeEnvironment.getApplication()), dir + "/starnet/ipos/" + name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f;
	}

	@Test
	public void splashUploadsTheCrashThenTheLogAndOpensTheLogin() throws Exception {
		File crash = write("crash", "13800000001-crash-1700000000.log", "java.lang.RuntimeException: boom");
		File log = write("log", "13800000001-log-1700000001.log", "E/app: oops");
		LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		// Each file is deleted once uploaded. The log is sent after the crash, so waiting for the
		// log file to go covers both.
		idleUntil(() -> !log.exists());
		assertFalse(crash.exists());
		JsonObject first = server.table("buglogs").get(0).getAsJsonObject(), second = server.table("buglogs").get(1).getAsJsonObject();
		// The crash upload is type 1 and carries the phone and timestamp from the file name plus
		// the file contents. The log upload is type 2 and carries its timestamp and contents.
		assertEquals("1|13800000001|1700000000|java.lang.RuntimeException: boom", first.get("logtype").getAsString() + "|" + first.get("mobile").getAsString()
				+ "|" + first.get("ctime").getAsString() + "|" + first.get("logfile").getAsString());
		assertEquals("2|1700000001|E/app: oops", second.get("logtype").getAsString() + "|" + second.get("ctime").getAsString() + "|" + second.get("logfile").getAsString());

		Intent next = passSplash(splash);
		// The splash hides the navigation bar, opens login with from set to 1, and makes no
		// further uploads.
		assertTrue((splash.findViewById(R.id.fullscreen_content).getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("from", 0));
		assertEquals(2, server.table("buglogs").size());
	}

	@Test
	public void theServerAddressFileIsReadFromTheAppsOwnFolderOnly() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A file in the storage root is ignored, so onCreate keeps the default address. Only the
		// copy in the app's own external files folder changes posServerUrl.
		Files.write(new File(Environment.getExternalStorageDirectory(), "pos_url.md").toPath(), "http://localhost:1".getBytes("UTF-8"));
		app.onCreate();
		assertEquals("http://127.0.0.1", Constants.posServerUrl);
		Files.write(new File(app.getExternalFilesDir(null), "pos_url.md").toPath(), "http://localhost:2".getBytes("UTF-8"));
		app.onCreate();
		assertEquals("http://localhost:2", Constants.posServerUrl);
	}

	@Test
	public void splashOpensHomeForAStoredMember() {
		loginAs("1");
		Intent next = passSplash(Robolectric.buildActivity(LaunchActivity.class).setup().get());
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		// With a stored member, the splash opens home, and with no files present nothing is
		// uploaded.
		assertEquals(0, server.table("buglogs").size());
	}
}
