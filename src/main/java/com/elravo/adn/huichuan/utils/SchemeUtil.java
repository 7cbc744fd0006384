package com.elravo.adn.huichuan.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.AppUtils;
import com.elravo.sdk.business.engine.AdEngine;

/**
 * App links (schemes, deep links) of an ad: whether an installed app takes one, and opening it.
 */
public class SchemeUtil {

    public static boolean isSchemeInstalled(@Nullable String url) {
        return AppUtils.canOpenUrl(url, AdEngine.getContext());
    }

    public static boolean openScheme(@Nullable Context context, @Nullable String url) {
        return AppUtils.openUri(context, url);
    }
}
