/*
 * Stand-in for com.tencent.open.utils.HttpUtils (the QQ sign-in SDK is not served by any registry
 * reachable here): only the two exceptions a request listener is told about.
 */
package com.tencent.open.utils;

public class HttpUtils {

    private HttpUtils() {
    }

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }
}
