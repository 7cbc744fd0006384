package com.elravo.adn.base.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Helpers for URI strings.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /** The last path segment of the URI (no query or fragment), or "" when it has none. */
    public static String getFileName(@Nullable String uri) {
        if (TextUtils.isEmpty(uri)) {
            return "";
        }
        try {
            String segment = Uri.parse(uri).getLastPathSegment();
            return segment == null ? "" : segment;
        } catch (Exception e) {
            return "";
        }
    }
}
