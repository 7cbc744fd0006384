/*
 * Reports a failed or ready load, and each callback returns a boolean.
 */
package com.elravo.api.delegate;

public interface IGlidLoaderListener {
    boolean onLoadFailed();
    boolean onResourceReady();
}
