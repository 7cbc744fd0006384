package com.elravo.sdk.common.net.http;

/**
 * Which HTTP methods carry a request body.
 */
public final class HttpMethods {

    private HttpMethods() {
    }

    public static boolean permitsRequestBody(String method) {
        return requiresRequestBody(method) || "OPTIONS".equals(method) || "DELETE".equals(method);
    }

    public static boolean requiresRequestBody(String method) {
        return "POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method);
    }
}
