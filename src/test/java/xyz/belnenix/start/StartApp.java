/*
 * Boots the app as a user would and reports where it lands: an optional login, then
 * LaunchActivity, then whatever screen the splash starts, whose visible texts are printed and
 * whose window is drawn to a PNG. Activities are built by hand from each started intent, because
 * Robolectric records starts without launching them. The server and the app's shared Constants are
 * wired up first, as ServerTest does.
 */
package xyz.belnenix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.activitys.LaunchActivity;
import xyz.belnenix.cloudpos.posmanager.activitys.LoginActivity;
import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.standin.StandInServer;

/**
 * The start (README): runs the stand-in server, boots the app from its manifest under Robolectric,
 * lets the splash pass, then prints the visible texts of the screen it lands on and saves a PNG of
 * it as target/start-screen.png. Run with: mvn -B -o test -Dtest=StartApp
 * With -Dlogin=PHONE:PASSWORD it first logs in on the login screen, so the splash leads home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Saved here and put back in finally, so a handler the app installs while booting does not
		// outlive this test.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		StandInServer server = StandInServer.get();
		// Both base URLs point at the loopback host and the port at the server's, so every request
		// reaches it.
		Constants.posServerUrl = Constants.apiBaseUrl = "http://127.0.0.1";
		Constants.httpPort = server.port();
		System.out.println("Stand-in server on " + server.baseUrl());
		try {
			if (System.getProperty("login") != null) {
				logIn(System.getProperty("login").split(":", 2));
			}
			Activity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
			// Advances the main looper's clock 4 seconds so delayed splash work runs; a plain idle
			// would run only tasks already due.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// If the splash started nothing, it is the screen reported; otherwise the started
			// intent's class is built with that intent, and asSubclass fails fast if it is not an
			// Activity.
			Activity screen = next == null ? splash
					: Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			View root = screen.getWindow().getDecorView();
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			printTexts(root);
			File png = new File("target/start-screen.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// Sized from the laid-out decor view; a zero width or height makes createBitmap
				// throw. The quality 100 is ignored for lossless PNG.
				Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
				root.draw(new Canvas(bitmap));
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Saved " + png.getAbsolutePath());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}

	/**
	 * The phone and password come from splitting the login property at its first colon only, so
	 * the password may itself contain colons.
	 */
	private static void logIn(String[] phoneAndPassword) throws InterruptedException {
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_username_et)).setText(phoneAndPassword[0]);
		((EditText) login.findViewById(R.id.login_password_et)).setText(phoneAndPassword[1]);
		login.findViewById(R.id.btn_login).performClick();
		// Polls up to 500 times, 20 ms apart, about 10 seconds, until a member id is stored, which
		// marks a successful login.
		for (int i = 0; i < 500 && new MemberStore(login).getMember().getId().isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		System.out.println(new MemberStore(login).getMember().getId().isEmpty() ? "Login refused" : "Logged in as " + phoneAndPassword[0]);
		// Drops the screens the login started, so the next started activity read after the splash
		// is the splash's own.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	/**
	 * Prints the text, or the hint when the text is empty, of every visible TextView, skipping
	 * whole subtrees that are not visible.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) {
				System.out.println("  " + shown);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
