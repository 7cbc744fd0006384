package com.elravo.oss.callback;

/**
 * Result hook of an object-storage request context.
 */
public interface OssResultCallback {

    void onResult(Object result);
}
