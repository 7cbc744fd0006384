package com.elravo.oss.model;

/**
 * Base of the object-storage results: the HTTP status of the answer.
 */
public class OssResult {

    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
