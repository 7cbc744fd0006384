package com.elravo.remote.dl;

/**
 * Why an ad's APK download failed.
 */
public enum AdDlError {
    /** The download engine failed (network, storage or server). */
    ERR_CORE,
    /** The target file exists already and cannot be replaced. */
    ERR_FILE_EXISTS
}
