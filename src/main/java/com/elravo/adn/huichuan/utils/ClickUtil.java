package com.elravo.adn.huichuan.utils;

import java.util.List;
import java.util.Arrays;
import java.util.ArrayList;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.base.utils.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;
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
    public static String getClickExtra(@Nullable AdData ad) {
        JSONObject extra = showExtra(ad);
        if (ad != null && ad.clickUrls != null && !ad.clickUrls.isEmpty()) {
            put(extra, "click_url", ad.clickUrls.get(0));
        }
        return extra.toString();
    }

    /** What the show stats of an ad carry: its ids, as JSON text. */
    @NonNull
    public static String getShowExtra(@Nullable AdData ad) {
        return showExtra(ad).toString();
    }

    private static JSONObject showExtra(@Nullable AdData ad) {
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

    // ---- splash and click rules

    /** The slot may show Huichuan splash ads (its "hc_splash_enable" setting, on by default). */
    public static boolean isSplashEnabled(@Nullable AdSlot adSlot) {
        if (adSlot == null || adSlot.getConfig() == null) {
            return true;
        }
        return adSlot.getConfig().getIntValue(adSlot.getSlotKey(), "hc_splash_enable", 1) == 1;
    }

    /** A query parameter of the url; null when it has none or is no url. */
    @Nullable
    public static String getUrlParam(@Nullable String url, @NonNull String name) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }

    /** The hint over interactive splashes is on for the slot. */
    public static boolean isTipEnabled(@Nullable AdSlot adSlot) {
        return adSlot != null && adSlot.getConfig() != null
                && adSlot.getConfig().getIntValue(adSlot.getSlotKey(), "hc_splash_tip_enable", 0) == 1;
    }

    /** The hint's text for the slot; empty for the ad's own. */
    @NonNull
    public static String getTipConfig(@Nullable AdSlot adSlot) {
        if (adSlot == null || adSlot.getConfig() == null) {
            return "";
        }
        String tip = adSlot.getConfig().getStringValue(adSlot.getSlotKey(), "hc_splash_tip_text", "");
        return tip != null ? tip : "";
    }

    /** The feedback URLs of the button clicked in a multi-button ad ("feedback_urls_N" extras, N from 1). */
    @Nullable
    public static List<String> getFeedbackUrls(@Nullable AdData ad, int index) {
        if (ad == null || ad.extraInfo == null) {
            return null;
        }
        String urls = ad.extraInfo.get("feedback_urls_" + (index + 1));
        if (urls == null || urls.isEmpty()) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(urls.split(",")));
    }

    /** The url is no web page and an installed app takes it. */
    public static boolean canOpenExternal(@Nullable Context context, @Nullable String url) {
        return url != null && !isWebUrl(url) && AppUtils.canOpenUrl(url, context);
    }

    /**
     * An app link of the slot's ad opens in its app; when no app takes it the slot's fallback page
     * is not opened here (false).
     */
    public static boolean canOpenWithSlot(@Nullable Context context, @Nullable String url, @Nullable String fallbackUrl) {
        return canOpenExternal(context, url);
    }

    /** Slots whose clicks always ask before downloading (the "hc_download_slots" setting, comma separated). */
    public static boolean isDownloadSlot(@Nullable String slotId) {
        if (slotId == null || slotId.isEmpty() || AdEngine.getInstance() == null) {
            return false;
        }
        String slots = AdEngine.getInstance().getRemoteConfig().getString("hc_download_slots", "");
        if (slots == null || slots.isEmpty()) {
            return false;
        }
        return Arrays.asList(slots.split(",")).contains(slotId);
    }

    /** A download ad whose click opens its landing page first. */
    public static boolean isForceLandingPage(@Nullable AdData ad) {
        return ad != null && ad.appInfo != null && ad.appInfo.landingUrl != null && !ad.appInfo.landingUrl.isEmpty()
                && ad.appInfo.downloadUrl != null && !ad.appInfo.downloadUrl.isEmpty();
    }

    /** An ad that only has a landing page (nothing to download). */
    public static boolean isLandingPageOnly(@Nullable AdAppInfo appInfo) {
        return appInfo == null || appInfo.downloadUrl == null || appInfo.downloadUrl.isEmpty();
    }

    /** The ad has an icon of its own: 1, else 0. */
    public static int getIconFlag(@Nullable AdData ad) {
        return ad != null && ad.appInfo != null && ad.appInfo.iconUrl != null && !ad.appInfo.iconUrl.isEmpty() ? 1 : 0;
    }

    /** Which logo the ad shows: 1 its own, 0 the network's. */
    public static int getLogoType(@Nullable AdData ad) {
        return ad != null && ad.appInfo != null && ad.appInfo.logoUrl != null && !ad.appInfo.logoUrl.isEmpty() ? 1 : 0;
    }

    /** Debug-only behaviour (mock ads) is on. */
    public static boolean isDebugMode() {
        return ApiConfig.DEBUG;
    }

    /** The device-motion settings of the shake styles, as the engine's config gives them. */
    @NonNull
    public static String getSensorParams(@Nullable AdEngine engine) {
        if (engine == null) {
            return "";
        }
        String params = engine.getRemoteConfig().getString("hc_sensor_params", "");
        return params != null ? params : "";
    }

    /** The click settings of Huichuan ads, as the engine's config gives them. */
    @NonNull
    public static String getClickConfig(@Nullable AdEngine engine) {
        if (engine == null) {
            return "";
        }
        String config = engine.getRemoteConfig().getString("hc_click_config", "");
        return config != null ? config : "";
    }
}
