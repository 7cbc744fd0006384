package app.config.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppVersionUtil;
import app.sdk.config.AppConfig;

/**
 * The stored configs: a primary and a secondary entry, each kept in preferences as JSON
 * ({"appId", "key", "version"}); the latest is the one with the higher version. The app's own
 * fields (id, name, version, region, sign-in token) come from its package, build and session.
 */
public class RawConfigAccess {

    public static final String PREFS = "app_config_core";
    public static final String KEY_PRIMARY = "primary";
    public static final String KEY_SECONDARY = "secondary";

    public static RawConfigEntry readPrimaryConfig(Context context) {
        return read(context, KEY_PRIMARY);
    }

    public static RawConfigEntry readSecondaryConfig(Context context) {
        return read(context, KEY_SECONDARY);
    }

    /** The stored entry with the higher version; the primary one on a tie; null when none is stored. */
    public static RawConfigEntry readLatestConfig(Context context) {
        RawConfigEntry primary = readPrimaryConfig(context);
        RawConfigEntry secondary = readSecondaryConfig(context);
        if (primary == null) {
            return secondary;
        }
        if (secondary == null) {
            return primary;
        }
        return secondary.getVersion() > primary.getVersion() ? secondary : primary;
    }

    /** True once a config is stored; throws without a context. */
    public static boolean isReady(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return readLatestConfig(context) != null;
    }

    /** Drops both stored entries. */
    public static void reset(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static String getToken(Context context) {
        return AppConfig.getInstance().getSignInToken();
    }

    public static String getSdkVersion(Context context) {
        return AppVersionUtil.getVersionName(context);
    }

    public static String getRegion(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static RawConfigEntry read(Context context, String slot) {
        String json = prefs(context).getString(slot, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            return new RawConfigEntry(obj.optString("appId"), obj.optString("key"), obj.optLong("version"));
        } catch (JSONException e) {
            return null;
        }
    }
}
