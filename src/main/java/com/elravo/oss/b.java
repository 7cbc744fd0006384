package com.elravo.oss;

/**
 * Client-side failure of an object-storage call (network, local file).
 */
public class b extends Exception {

    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
