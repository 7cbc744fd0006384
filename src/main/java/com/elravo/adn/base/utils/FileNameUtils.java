package com.elravo.adn.base.utils;

import androidx.annotation.NonNull;

/**
 * Names of the files the SDK keeps downloads under.
 */
public class FileNameUtils {

    /** A file name for a URL: its hash, so one URL always maps to one file. */
    @NonNull
    public static String toFileName(@NonNull String url) {
        String hash = HashUtils.getHash(url, false);
        return hash != null && !hash.isEmpty() ? hash : String.valueOf(url.hashCode());
    }
}
