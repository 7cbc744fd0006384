package com.elravo.sdk.business.render.container;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.render.RoundRobinSelector;

/**
 * Picks the cta / cover style from a template's style list. A non-negative style index takes that
 * entry (wrapping round the list); without one the entries are taken in turn per slot. Returns -1
 * when the list is empty, so that the caller falls back to the single configured style.
 */
public class StyleListResolver {

    private StyleListResolver() {
    }

    public static int resolveCtaStyle(String slotKey, int styleIndex, @Nullable int[] styleList) {
        if (styleList == null || styleList.length == 0) {
            return -1;
        }
        if (styleIndex >= 0) {
            return styleList[styleIndex % styleList.length];
        }
        return RoundRobinSelector.nextCtaValue(slotKey, true, styleList);
    }

    public static int resolveCoverStyle(String slotKey, int styleIndex, @Nullable int[] styleList) {
        if (styleList == null || styleList.length == 0) {
            return -1;
        }
        if (styleIndex >= 0) {
            return styleList[styleIndex % styleList.length];
        }
        return RoundRobinSelector.nextCoverValue(slotKey, true, styleList);
    }
}
