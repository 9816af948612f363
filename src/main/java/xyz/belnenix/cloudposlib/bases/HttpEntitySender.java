/*
 * Posts an HTTP entity to the POS server API path and returns the response body as a string. All
 * instances share one static client built by the first constructor call. That client uses a
 * thread-safe connection manager, 20-second timeouts, and http and https schemes on the ports from
 * Constants. Callers always get a string: either the body or a fixed JSON error with Code -1.
 */
package xyz.belnenix.cloudposlib.bases;

import java.security.KeyStore;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import xyz.belnenix.cloudposlib.config.Constants;

public class HttpEntitySender {
    private static HttpClient httpClient;
    /**
     * Computed once when the class initializes, so it holds whatever Constants.posServerUrl was at
     * that moment. postEntityTo takes a base URL and appends the same path.
     */
    public final static String API_URL = Constants.posServerUrl + "/index.php/Api/index/index";

    public HttpEntitySender() {
        httpClient = createHttpClient();
    }

    /**
     * Synchronized and checked against null, so concurrent constructors build the shared client
     * once. If setup throws, a plain DefaultHttpClient is returned and the constructor stores it.
     * Later calls then reuse it instead of retrying the setup.
     */
    private static synchronized HttpClient createHttpClient() {
        if (httpClient == null) {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore
                        .getDefaultType());
                // Loading with a null stream and null password initializes an empty key store,
                // which is handed to the socket factory.
                trustStore.load(null, null);

                SSLSocketFactory sf = new SystemTrustSocketFactory(trustStore);
                sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

                HttpParams params = new BasicHttpParams();
                HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
                HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
                HttpProtocolParams.setUseExpectContinue(params, true);

                // The same 20000 ms limit applies to obtaining a pooled connection, connecting,
                // and waiting for data.
                ConnManagerParams.setTimeout(params, 20 * 1000);
                HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
                HttpConnectionParams.setSoTimeout(params, 20 * 1000);

                SchemeRegistry schReg = new SchemeRegistry();
                schReg.register(
                        new Scheme("http", PlainSocketFactory
                                .getSocketFactory(), Constants.httpPort)
                );

                schReg.register(
                        new Scheme("https", sf, Constants.httpsPort));

                ClientConnectionManager conManager = new ThreadSafeClientConnManager(params, schReg);
                httpClient = new DefaultHttpClient(conManager, params);
                return httpClient;
            } catch (Exception e) {
                e.printStackTrace();
                return new DefaultHttpClient();
            }
        } else {
            return httpClient;
        }
    }

    private String executePost(HttpEntity entity, String urlStr) {
        if (httpClient == null) {
            httpClient = new DefaultHttpClient();
        }
        try {
            HttpPost httpPost = new HttpPost(urlStr);
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);

            int statusCode = response.getStatusLine().getStatusCode();
            // Bodies of 200 and 501 responses are returned as UTF-8 text. Any other status, or an
            // exception, falls through to the fixed error JSON.
            if(statusCode == 501 || statusCode == 200)
                return EntityUtils.toString(
                        response.getEntity(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{\"Code\":\"-1\",\"Message\":\"请查看网络设置\"}";
    }

    public String postEntity(HttpEntity entity) {
        return executePost(entity, API_URL);
    }

    public String postEntityTo(HttpEntity entity, String url) {
        return executePost(entity, url + "/index.php/Api/index/index");
    }
}
