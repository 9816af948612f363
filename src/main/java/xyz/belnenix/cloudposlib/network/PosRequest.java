/*
 * Sends a mod/act request as a multipart POST on a new thread and delivers the response string to
 * onFinish through a Handler. getHttpEntity adds the login token and member id to the caller's
 * map, serializes mod, act and map to JSON with Gson, URL-encodes it into a JsonString text part
 * and optionally adds file parts. The post overloads choose between HttpEntitySender.postEntity
 * and postEntityTo with a given API head.
 */
package xyz.belnenix.cloudposlib.network;

import android.os.Handler;

import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import xyz.belnenix.cloudposlib.bases.BaseApplication;
import xyz.belnenix.cloudposlib.bases.HttpEntitySender;
import xyz.belnenix.cloudposlib.beans.RequestBean;
import xyz.belnenix.cloudposlib.listener.ProgressListener;
import xyz.belnenix.cloudposlib.config.Logger;

public abstract class PosRequest {
	private static final short REQUEST_FINISH = 1;
	/**
	 * Created when the class is initialized, so it uses that thread's Looper and every onFinish
	 * runs there; the first use of PosRequest must happen on a thread with a Looper.
	 */
	static Handler handler = new Handler();

	public abstract void onFinish(String result);

	public PosRequest() {
	}

	public void post(String mod, String act, Map<String, String> map) {
		post(getHttpEntity(mod, act, map, null));
	}
	public void post(String url, String mod, String act, Map<String, String> map) {
		post(getHttpEntity(mod, act, map, null),url);
	}
	public ProgressEntity getProgressEntity(String mod, String act,
			Map<String, String> map, Map<String, String> fileinfo,
			ProgressListener listener) {
		HttpEntity httpEntity = getHttpEntity(mod, act, map, fileinfo);
		return new ProgressEntity(httpEntity, listener);
	}

	public HttpEntity getHttpEntity(String mod, String act,
			Map<String, String> map, Map<String, String> fileinfo) {
		HttpEntity httpEntity = null;
		try {
			// The caller's map is changed in place, so reusing a map carries these keys into the
			// next request.
			map.put("logintoken", BaseApplication.getMemberInfo()
					.getLogintoken());
			// 应用类型为3时用uid，其余用admid
			if (BaseApplication.getAppType() == 3) {
				map.put("uid", BaseApplication.getMemberInfo().getId());
			} else {
				map.put("admid", BaseApplication.getMemberInfo().getId());
			}
			RequestBean requestBean = new RequestBean();
			requestBean.setMod(mod);
			requestBean.setAct(act);
			requestBean.setContent(map);
			MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder
					.create();
			String jsonString = URLEncoder.encode(
					new Gson().toJson(requestBean), "UTF-8");
			Logger.debug("postJson", new Gson().toJson(requestBean));
			// ContentType:指定内容的字符串编码类型，限制body内容类型
			StringBody jsonStringbody = new StringBody(jsonString,
					ContentType.TEXT_PLAIN);
			// FileBody|StringBody:指定要传输的内容｜文本
			multipartEntityBuilder.addPart("JsonString", jsonStringbody);
			// Each fileinfo entry maps a part name to a file path, e.g. "photo" mapped to a path
			// ending in a.jpg adds a file part named photo.
			if (fileinfo != null) {
				for (String fileName : fileinfo.keySet()) {
					String filePath = fileinfo.get(fileName);
					File file = new File(filePath);
					FileBody fileBody = new FileBody(file);
					multipartEntityBuilder.addPart(fileName, fileBody);
				}
			}
			httpEntity = multipartEntityBuilder.build();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

	/**
	 * onFinish gets whatever postEntity returns and runs on the handler's thread, not on the
	 * worker thread.
	 */
	public void post(final HttpEntity httpEntity) {
		new Thread() {
			@Override
			public void run() {
				final String result = new HttpEntitySender()
						.postEntity(httpEntity);
				handler.post(new Runnable() {
					@Override
					public void run() {
						onFinish(result);
					}
				});
			}
		}.start();
	}

	public void post(final HttpEntity httpEntity, final String APIHead) {
		new Thread() {
			@Override
			public void run() {
				final String result = new HttpEntitySender().postEntityTo(
						httpEntity, APIHead);
				handler.post(new Runnable() {
					@Override
					public void run() {
						onFinish(result);
					}
				});
			}
		}.start();
	}
}
