package com.elravo.adn.huichuan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData2;
import com.elravo.sdk.business.config.server.ServerAdnInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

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

    /** Mock ads (debug panel, slot mock params) are served only in debug builds. */
    public static boolean isMockEnabled() {
        return ApiConfig.DEBUG;
    }

    /** The entry's mock query ("mock_query" extra, "a=1&b=2") as a map; empty when none. */
    @NonNull
    public static Map<String, String> getMockQueryParams(@NonNull ServerAdnInfo adnInfo) {
        Map<String, String> params = new LinkedHashMap<>();
        String query = adnInfo.getExtra("mock_query");
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    /** What the click stats of an ad carry: its ids and click URL, as JSON text. */
    @NonNull
    public static String getClickExtra(@Nullable AdData2 ad) {
        JSONObject extra = showExtra(ad);
        if (ad != null && ad.clickUrls != null && !ad.clickUrls.isEmpty()) {
            put(extra, "click_url", ad.clickUrls.get(0));
        }
        return extra.toString();
    }

    /** What the show stats of an ad carry: its ids, as JSON text. */
    @NonNull
    public static String getShowExtra(@Nullable AdData2 ad) {
        return showExtra(ad).toString();
    }

    private static JSONObject showExtra(@Nullable AdData2 ad) {
        JSONObject extra = new JSONObject();
        if (ad != null) {
            put(extra, "ad_id", ad.adId);
            put(extra, "slot_id", ad.slotId);
            put(extra, "search_id", ad.searchId);
        }
        return extra;
    }

    private static void put(JSONObject json, String key, @Nullable String value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // a string value always fits
        }
    }
}
