/*
 * Sends PosRequest posts to the server and checks the fields it adds and the answer passed to
 * onFinish, including the fixed error answer when nothing listens.
 */
package xyz.belnenix.cloudposlib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import xyz.belnenix.testing.ServerTest;

public class PosRequestTest extends ServerTest {
	private String answer;

	/**
	 * A null url uses the configured server; any other url overrides it. The wait runs the main
	 * looper, where onFinish is called.
	 */
	private void send(String url, Map<String, String> params) {
		PosRequest request = new PosRequest() {
			@Override
			public void onFinish(String result) {
				answer = result;
			}
		};
		if (url == null) {
			request.post("Release", "release", params);
		} else {
			request.post(url, "Release", "release", params);
		}
		idleUntil(() -> answer != null);
	}

	@Test
	public void requestCarriesTheStoredMembersTokenAndIdAndGetsTheAnswerOnTheMainThread() {
		String token = loginAs("1").getLogintoken();
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "4");
		send(null, params);
		// The token and admid come from the stored member, not from params; server.last holds the
		// fields of the latest request.
		assertEquals(token, server.last.get("logintoken"));
		assertEquals("1", server.last.get("admid"));
		assertTrue(answer, answer.contains("\"Code\":\"0000\"") && answer.contains("1.0.1"));
	}

	@Test
	public void requestWithoutLoginIsRefusedByTheServer() {
		send(null, new HashMap<String, String>());
		assertTrue(answer, answer.contains("\"Code\":\"1001\""));
	}

	@Test
	public void serverThatIsDownGivesTheNetworkError() {
		// Nothing listens on port 1, so the connection fails and onFinish gets the fixed
		// network-error JSON with code -1.
		send("http://127.0.0.1:1", new HashMap<String, String>());
		assertEquals("{\"Code\":\"-1\",\"Message\":\"请查看网络设置\"}", answer);
	}
}
