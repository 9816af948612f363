/*
 * Gives every Robolectric test a reset server and a clean login state, plus two helpers: loginAs,
 * which records a finished login, and idleUntil, which waits for asynchronous answers.
 */
package xyz.belnenix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.belnenix.cloudpos.pub.b.a.MemberStore;
import xyz.belnenix.cloudpos.pub.beans.MemberBean;
import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.config.Constants;
import xyz.belnenix.standin.StandInServer;

/**
 * Runs the app under Robolectric against the stand-in server: one server for the run, its state
 * reset and the app pointed at it before each test, nobody logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	protected StandInServer server;

	@Before
	public void pointAppAtServer() throws Exception {
		// get() returns one shared instance for the run; reset() restores its state, so edits a
		// test makes to its tables do not leak into the next test.
		server = StandInServer.get();
		server.reset();
		Constants.posServerUrl = Constants.apiBaseUrl = "http://127.0.0.1";
		Constants.httpPort = server.port();
		// Both the stored member and the in-memory copy in BaseApplication are cleared, since
		// requests and screens may read either.
		new MemberStore(RuntimeEnvironment.getApplication()).clearMember();
		BaseApplication.getMemberInfo().setId(null);
		BaseApplication.getMemberInfo().setLogintoken(null);
	}

	/** Stores a manager as logged in, with a token the server issued, as the login screen does. */
	protected MemberBean loginAs(String admid) {
		MemberBean member = new MemberBean();
		member.setId(admid);
		// The token comes from the server, so requests made with it pass its checks; the manager
		// must exist in the managers table, or reading its phone fails.
		member.setLogintoken(server.issueToken(admid));
		member.setPhone(server.find("managers", admid).get("phone").getAsString());
		member.setUser_type(4);
		new MemberStore(RuntimeEnvironment.getApplication()).saveMember(member);
		BaseApplication.getMemberInfo().setId(member.getId());
		BaseApplication.getMemberInfo().setLogintoken(member.getLogintoken());
		return member;
	}

	/** Runs the main looper until the condition holds (requests answer on it after a worker thread). */
	protected static void idleUntil(BooleanSupplier condition) {
		// A wall-clock limit of 15 seconds, since answers come from real worker threads.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Idles before each check, so tasks already posted run before the condition is read;
			// the 20 ms sleep lets worker threads post more.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Interruption is rethrown unchecked so the helper needs no throws clause.
				throw new RuntimeException(e);
			}
		}
	}
}
