/*
 * Stand-in for the app's backend server, which can't be had here. A small working replacement:
 * a JDK HttpServer on 127.0.0.1 that takes the app's multipart POST to /index.php/Api/index/index
 * (one text part "JsonString" = URL-encoded {"Mod","Act","Content"}, optional file parts), answers
 * {"Code","Message","DetailInfo"} from state held in memory, and serves the web pages the app opens.
 * The state is seeded from the data files in stubs/server/data; each area of the API registers its
 * Mod/Act handlers in its own class (see the register calls in the constructor).
 */
package xyz.belnenix.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
	public static final String API_PATH = "/index.php/Api/index/index";
	/** Where the seed data lives, relative to the project folder (the working directory of tests and the start). */
	public static final String DATA_DIR = "stubs/server/data";

	/** One Mod/Act of the API. */
	public interface Handler {
		Object handle(Call call) throws Exception;
	}

	/** One web page (GET), answered as HTML. */
	public interface Page {
		String render(Map<String, String> query);
	}

	/** A request as the server read it. */
	public static class Call {
		public final String mod, act;
		public final JsonObject content;
		public final Map<String, byte[]> files;
		/** The manager the request's logintoken belongs to, or null. */
		public JsonObject manager;
		/** The Message of a success, which some screens toast. */
		public String message = "成功";

		Call(String mod, String act, JsonObject content, Map<String, byte[]> files) {
			this.mod = mod;
			this.act = act;
			this.content = content;
			this.files = files;
		}

		/** The text of a Content key, or "" when absent. */
		public String get(String key) {
			JsonElement e = content.get(key);
			return e == null || e.isJsonNull() ? "" : e.getAsString();
		}
	}

	/** An answer other than "0000". */
	public static class Fail extends RuntimeException {
		final String code;

		public Fail(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	private static StandInServer running;

	private final HttpServer http;
	private final Map<String, Handler> handlers = new HashMap<>();
	private final Map<String, Boolean> open = new HashMap<>();
	private final Map<String, Page> pages = new HashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	private final Gson gson = new Gson();
	private JsonObject state;
	/** The last API request, as read. */
	public volatile Call last;

	/** The one server of this JVM, started on a free loopback port on first use. */
	public static synchronized StandInServer get() throws IOException {
		if (running == null) {
			running = new StandInServer(0);
		}
		return running;
	}

	public StandInServer(int port) throws IOException {
		reset();
		ReleaseApi.register(this);
		AccountApi.register(this);
		BranchApi.register(this);
		MerchantApi.register(this);
		ShopApi.register(this);
		MessageApi.register(this);
		ServiceApi.register(this);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::serve);
		http.start();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() {
		http.stop(0);
	}

	/** Back to the seed data; issued tokens are forgotten. */
	public synchronized void reset() throws IOException {
		JsonObject seed = new JsonObject();
		File[] files = new File(DATA_DIR).listFiles((dir, name) -> name.endsWith(".json"));
		if (files == null) {
			throw new IOException("no seed data in " + new File(DATA_DIR).getAbsolutePath());
		}
		for (File f : files) {
			JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : part.entrySet()) {
				if (seed.has(e.getKey())) {
					throw new IOException("seed key " + e.getKey() + " stands in two data files");
				}
				seed.add(e.getKey(), e.getValue());
			}
		}
		state = seed;
		tokens.clear();
	}

	/** The state: the seed's top-level keys, each changed by the requests. */
	public synchronized JsonObject state() {
		return state;
	}

	public synchronized JsonArray table(String name) {
		return state.getAsJsonArray(name);
	}

	/** Registers a handler that needs a valid logintoken. */
	public void on(String mod, String act, Handler handler) {
		add(mod, act, handler, false);
	}

	/** Registers a handler that answers without a login. */
	public void onOpen(String mod, String act, Handler handler) {
		add(mod, act, handler, true);
	}

	private void add(String mod, String act, Handler handler, boolean isOpen) {
		if (handlers.put(mod + "/" + act, handler) != null) {
			throw new IllegalStateException(mod + "/" + act + " registered twice");
		}
		open.put(mod + "/" + act, isOpen);
	}

	public void page(String path, Page page) {
		pages.put(path, page);
	}

	/** A new token for the manager with this id; an older one stays valid. */
	public synchronized String issueToken(String admid) {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(token, admid);
		return token;
	}

	/** The row of a table whose "id" is this id, or null. */
	public synchronized JsonObject find(String table, String id) {
		for (JsonElement e : table(table)) {
			if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** The manager a token was issued to, or null. */
	public synchronized JsonObject managerOf(String token) {
		String admid = tokens.get(token);
		return admid == null ? null : find("managers", admid);
	}

	/** Rows of a page: "pageindex" counts from 1 and "pagesize" defaults to 10. */
	public static JsonArray page(JsonArray rows, Call call) {
		int index = call.get("pageindex").isEmpty() ? 1 : Integer.parseInt(call.get("pageindex"));
		int size = call.get("pagesize").isEmpty() ? 10 : Integer.parseInt(call.get("pagesize"));
		JsonArray out = new JsonArray();
		for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
			out.add(rows.get(i).deepCopy());
		}
		return out;
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (API_PATH.equals(path) && "POST".equals(ex.getRequestMethod())) {
				reply(ex, 200, "application/json", api(ex));
			} else if (pages.containsKey(path)) {
				reply(ex, 200, "text/html; charset=utf-8", pages.get(path).render(query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith(MessageApi.PIC_PATH)) {
				reply(ex, 200, "image/png", MessageApi.pic(this, path));
			} else if (path.startsWith(ReleaseApi.DOWNLOAD_PATH)) {
				reply(ex, 200, "application/vnd.android.package-archive", ReleaseApi.apk(path));
			} else {
				reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private byte[] api(HttpExchange ex) throws IOException {
		Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
		byte[] json = parts.remove("JsonString");
		Map<String, Object> answer = new LinkedHashMap<>();
		if (json == null) {
			answer.put("Code", "-2");
			answer.put("Message", "缺少JsonString");
			return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		}
		JsonObject request = JsonParser.parseString(URLDecoder.decode(new String(json, StandardCharsets.ISO_8859_1), "UTF-8")).getAsJsonObject();
		JsonObject content = request.has("Content") ? request.getAsJsonObject("Content") : new JsonObject();
		Call call = new Call(request.get("Mod").getAsString(), request.get("Act").getAsString(), content, parts);
		String key = call.mod + "/" + call.act;
		last = call;
		synchronized (this) {
			call.manager = managerOf(call.get("logintoken"));
			try {
				if (!handlers.containsKey(key)) {
					throw new Fail("-2", "未知的接口 " + key);
				}
				if (!open.get(key) && (call.manager == null || !call.manager.get("id").getAsString().equals(call.get("admid")))) {
					throw new Fail("1001", "登录已失效，请重新登录");
				}
				Object detail = handlers.get(key).handle(call);
				answer.put("Code", "0000");
				answer.put("Message", call.message);
				answer.put("DetailInfo", detail);
			} catch (Fail f) {
				answer.put("Code", f.code);
				answer.put("Message", f.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				answer.put("Code", "-2");
				answer.put("Message", "服务器错误");
			}
		}
		return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
	}

	/** The parts of a multipart/form-data body by name. */
	static Map<String, byte[]> multipart(String contentType, byte[] body) {
		Map<String, byte[]> parts = new HashMap<>();
		if (contentType == null || !contentType.contains("boundary=")) {
			return parts;
		}
		String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			int next = indexOf(body, delimiter, start);
			if (next < 0) {
				break;
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
			int nameAt = headers.indexOf("name=\"");
			if (nameAt >= 0) {
				String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
				byte[] value = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
				System.arraycopy(body, headerEnd + 4, value, 0, value.length);
				parts.put(name, value);
			}
			pos = next;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		}
		return q;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
