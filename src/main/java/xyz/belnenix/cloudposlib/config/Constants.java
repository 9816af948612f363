/*
 * Static, reassignable settings for timeouts, server base addresses, ports and client type, read
 * directly by callers.
 */
package xyz.belnenix.cloudposlib.config;

public class Constants {

	public static double timeout = 10.0;
	/**
	 * 1000 * 3600 = 3,600,000 ms, one hour; the product fits in an int before widening to long.
	 */
	public static long sessionTimeoutMillis = (1000 * 3600);

    public static String posServerUrl = "http://pos-server.example";
    public static String apiBaseUrl = "https://api-server.example";

	public static int httpPort = 80;
	public static int httpsPort = 443;
	public static String clientType = "1";
}
