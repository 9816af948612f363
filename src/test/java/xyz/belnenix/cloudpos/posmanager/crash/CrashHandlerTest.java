/*
 * Checks the crash path end to end. CrashHandler, once installed as the default uncaught-exception
 * handler, writes a report named after the stored username into the cache's crash folder, then
 * tries to end the process. The next LaunchActivity start uploads that report into the server's
 * buglogs table. The previous default handler is restored in finally, so later tests do not
 * inherit CrashHandler.
 */
package xyz.belnenix.cloudpos.posmanager.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Environment;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import xyz.belnenix.cloudpos.posmanager.activitys.LaunchActivity;
import xyz.belnenix.cloudposlib.config.PrefsHelper;
import xyz.belnenix.testing.ServerTest;

public class CrashHandlerTest extends ServerTest {

	@Test
	public void anUncaughtExceptionWritesTheReportThatTheNextLaunchUploads() {
		Application app = RuntimeEnvironment.getApplication();
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// This username is the one the report file name and the uploaded mobile field must both
		// carry.
		PrefsHelper.setUsername(app, "13800000002");
		try {
			CrashHandler.getInstance().init(app);
			// The handler ends the process after its report: the exit is refused here.
			System.setSecurityManager(new SecurityManager() {
				@Override
				public void checkPermission(Permission perm) {
				}

				@Override
				public void checkExit(int status) {
					throw new SecurityException("exit " + status);
				}
			});
			try {
				Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
				// Reaching fail would mean the handler returned without attempting an exit.
				fail("no exit");
			} catch (SecurityException expected) {
			} finally {
				System.setSecurityManager(null);
			}
			String[] reports = new File(StorageUtils.getCacheDirectory(app), "crash/starnet/ipos").list();
			assertEquals(1, reports.length);
			// The file name is the username, then "-crash-", then digits, then ".log".
			assertTrue(reports[0].matches("13800000002-crash-\\d+\\.log"));

			Robolectric.buildActivity(LaunchActivity.class).setup();
			// The upload runs asynchronously after launch. The uploaded log text includes the
			// exception's class and message.
			idleUntil(() -> server.table("buglogs").size() == 1);
			assertEquals("13800000002", server.table("buglogs").get(0).getAsJsonObject().get("mobile").getAsString());
			assertTrue(server.table("buglogs").get(0).getAsJsonObject().get("logfile").getAsString().contains("java.lang.IllegalStateException: boom"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}
}
