/*
 * Mutable static network settings: a base URL and an HTTP_TIME value.
 */
package com.welvetor.commonsdk.net;

public class HttpConfig {
    public static String BASE_HOME_URL="http://mapi.example";
    public static int HTTP_TIME = 30000;
}
