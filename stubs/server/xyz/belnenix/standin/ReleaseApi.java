/*
 * Stand-in server, releases: Release/release answers the newest release of the app type asked
 * for, and the release's package is served for download (an unsigned archive, as a build
 * server's would be before signing).
 */
package xyz.belnenix.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ReleaseApi {
	static final String DOWNLOAD_PATH = "/download/";

	static void register(final StandInServer server) {
		server.on("Release", "release", call -> {
			JsonObject newest = null;
			for (JsonElement e : server.table("releases")) {
				JsonObject release = e.getAsJsonObject();
				if (release.get("type").getAsString().equals(call.get("type"))
						&& (newest == null || release.get("build").getAsInt() > newest.get("build").getAsInt())) {
					newest = release;
				}
			}
			if (newest == null) {
				throw new StandInServer.Fail("1002", "暂无版本信息");
			}
			JsonObject detail = new JsonObject();
			detail.add("version", newest.get("version"));
			detail.add("is_force", newest.get("is_force"));
			detail.addProperty("url", server.baseUrl() + DOWNLOAD_PATH + newest.get("file").getAsString());
			return detail;
		});
	}

	/** The package of a release, by the file name at the end of its path. */
	static byte[] apk(String path) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("release.txt"));
			zip.write(path.substring(DOWNLOAD_PATH.length()).getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return bytes.toByteArray();
	}
}
