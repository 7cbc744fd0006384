package com.elravo.sdk.util;

/**
 * Told once when an ad network's setup has finished (success) or cannot run (error).
 */
public interface AdnInitCallback {

    void success();

    void error(int code, String msg);
}
