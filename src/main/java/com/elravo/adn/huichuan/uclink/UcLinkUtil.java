package com.elravo.adn.huichuan.uclink;

import androidx.annotation.Nullable;

/**
 * Recognises the links that open another app through the UC link helper.
 */
public class UcLinkUtil {

    public static final String SCHEME = "uclink://";

    public static boolean isUcLink(@Nullable String url) {
        return url != null && url.regionMatches(true, 0, SCHEME, 0, SCHEME.length());
    }
}
