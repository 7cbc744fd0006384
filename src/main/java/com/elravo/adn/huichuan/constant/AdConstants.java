package com.elravo.adn.huichuan.constant;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;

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

    /** Style names of portrait creatives (compared ignoring case). */
    public static final String[] VERTICAL_STYLES = {"vertical", "portrait", "v"};

    public static boolean isVerticalStyle(@Nullable String style) {
        if (style == null) {
            return false;
        }
        for (String vertical : VERTICAL_STYLES) {
            if (vertical.equalsIgnoreCase(style.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Id of a style in the stats: 1 horizontal, 2 vertical, 0 other. */
    public static int getStyleId(@Nullable String style) {
        if (isHorizontalStyle(style)) {
            return 1;
        }
        return isVerticalStyle(style) ? 2 : 0;
    }

    /**
     * A reward page can play the style: a plain ad (no style), a landscape or portrait creative, or
     * one of the "reward..." styles.
     */
    public static boolean isRewardType(@Nullable String style) {
        if (style == null || style.trim().isEmpty()) {
            return true;
        }
        return isHorizontalStyle(style) || isVerticalStyle(style) || style.trim().toLowerCase().startsWith("reward");
    }

    /** The ad unlocks something ("unlock" action), so its end page fills the screen. */
    public static boolean isUnlockType(@Nullable String actionType) {
        return actionType != null && "unlock".equalsIgnoreCase(actionType.trim());
    }

    /** The slot's request marked this ad as a picture shown in place of a video. */
    public static boolean isPicAd(@Nullable AdSlot slot, @Nullable String adId) {
        return slot != null && slot.isPicAd(adId);
    }

    /** Channel of an ad kind: 2 for the video kinds of splash ads, else 1. */
    public static int getChannelId(@Nullable String adTypeId) {
        if (adTypeId == null) {
            return 1;
        }
        switch (adTypeId.trim()) {
            case "24":
            case "25":
            case "71":
            case "72":
            case "91":
            case "92":
            case "108":
            case "109":
            case "6007":
                return 2;
            default:
                return 1;
        }
    }

    /** Display modes of a native ad. */
    public static final int DISPLAY_LARGE_IMAGE = 1;
    public static final int DISPLAY_SMALL_IMAGE = 2;
    public static final int DISPLAY_GROUP_IMAGE = 3;
    public static final int DISPLAY_VIDEO = 4;

    /** A video creative (its style names a video). */
    public static boolean isVideoStyle(@Nullable String style) {
        return style != null && style.toLowerCase(java.util.Locale.ROOT).contains("video");
    }

    /** How a native ad of this style lays out (DISPLAY_*); a large image by default. */
    public static int getDisplayMode(@Nullable String style) {
        if (style == null) {
            return DISPLAY_LARGE_IMAGE;
        }
        String lower = style.toLowerCase(java.util.Locale.ROOT);
        if (lower.contains("video")) {
            return DISPLAY_VIDEO;
        }
        if (lower.contains("group") || lower.contains("three")) {
            return DISPLAY_GROUP_IMAGE;
        }
        if (lower.contains("small")) {
            return DISPLAY_SMALL_IMAGE;
        }
        return DISPLAY_LARGE_IMAGE;
    }

    /** The display mode of an ad of this style; a video shown as its cover is a large image. */
    public static int getImageType(@Nullable String style, boolean videoCover) {
        int mode = getDisplayMode(style);
        return mode == DISPLAY_VIDEO && videoCover ? DISPLAY_LARGE_IMAGE : mode;
    }

    /** The image kind of a display mode (the same number). */
    public static int getImageType(int displayMode) {
        return displayMode;
    }
}
