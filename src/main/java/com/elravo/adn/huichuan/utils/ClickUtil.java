package com.elravo.adn.huichuan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdContent;

/**
 * What a click on a Huichuan ad opens, and how.
 */
public class ClickUtil {

    public static boolean isWebUrl(@Nullable String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Opens the url with the app that handles it (a mini program link needs the WeChat app id,
     * passed on as the "wx_app_id" extra). False when no app takes it.
     */
    public static boolean openUrl(@Nullable Context context, @Nullable String url, @Nullable String wxAppId) {
        if (context == null || url == null || url.isEmpty()) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            if (wxAppId != null && !wxAppId.isEmpty()) {
                intent.putExtra("wx_app_id", wxAppId);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** A UC link with no link helper set: opened like any other outside link. */
    public static boolean openUcLink(@Nullable Context context, @Nullable String url, @Nullable String wxAppId) {
        return openUrl(context, url, wxAppId);
    }

    /** The app is fetched through an app market (the ad carries a market link), not by the SDK. */
    public static boolean isMarketDownload(@Nullable AdContent content) {
        return content != null && content.marketDirectUrl != null && !content.marketDirectUrl.isEmpty();
    }
}
