package com.elravo.oss;

/**
 * Service-side failure of an object-storage call: the HTTP status the server answered.
 */
public class f extends Exception {

    private final int statusCode;

    public f(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
