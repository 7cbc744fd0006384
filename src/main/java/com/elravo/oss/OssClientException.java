package com.elravo.oss;

/**
 * Client-side failure of an object-storage call (network, local file).
 */
public class OssClientException extends Exception {

    public OssClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
