package com.elravo.oss;

/**
 * Service-side failure of an object-storage call: the HTTP status the server answered.
 */
public class OssServiceException extends Exception {

    private final int statusCode;

    public OssServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
