package com.elravo.adn.huichuan.constant;

import androidx.annotation.Nullable;

/**
 * How the Huichuan ad server names the shape of a creative.
 */
public class AdConstants {

    /** Style names of landscape creatives (compared ignoring case). */
    public static final String[] HORIZONTAL_STYLES = {"horizontal", "landscape", "h"};

    /** The creative is wider than high, so the landscape layouts are used. */
    public static boolean isHorizontalStyle(@Nullable String style) {
        if (style == null) {
            return false;
        }
        for (String horizontal : HORIZONTAL_STYLES) {
            if (horizontal.equalsIgnoreCase(style.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A readable name of a creative's shape, for logs. */
    public static String getStyleName(@Nullable String style) {
        if (style == null || style.trim().isEmpty()) {
            return "unknown";
        }
        return isHorizontalStyle(style) ? "horizontal" : "vertical";
    }
}
