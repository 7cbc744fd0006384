package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import sdk.ad.core.data.model.AdSourceInfo;

/**
 * Device and text helpers of the ad layer: empty checks, ad network names, device id and
 * device fields for reports, status bar style.
 */
public final class DeviceUtils2 {
    private static final String PREFS = "ad_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private DeviceUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the ad slot has an id to load with. */
    public static boolean hasAdId(AdSourceInfo ad) {
        return ad != null && !isEmpty(ad.getAdId());
    }

    /** The platform name of an AnyThink network firm id ("" when unknown). */
    public static String getCodeString(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return "";
        }
    }

    /**
     * The platform name of a mediation ecpm record: the custom adapter's name for custom
     * networks, else the network name in lower case ("" when both are empty).
     */
    public static String normalizeChannel(String sdkName, String customSdkName) {
        if (isEmpty(sdkName) || "custom".equalsIgnoreCase(sdkName)) {
            return isEmpty(customSdkName) ? "" : customSdkName.toLowerCase(Locale.ROOT);
        }
        String name = sdkName.toLowerCase(Locale.ROOT);
        if ("pangle".equals(name)) {
            return "csj";
        }
        if ("kuaishou".equals(name)) {
            return "ks";
        }
        return name;
    }

    /** Whether ad events are tracked and reported (off only when the build says so). */
    public static boolean isTrackingEnabled() {
        return !"false".equalsIgnoreCase(System.getProperty("qqf.tracking", "true"));
    }

    /**
     * Whether the app key is on the list of apps allowed to go through the system proxy; apps
     * off the list connect directly. The list is the system property {@code qqf.proxy.allow}
     * (comma separated), empty by default.
     */
    public static boolean isInBlockList(Context context, String appKey) {
        if (isEmpty(appKey)) {
            return false;
        }
        String list = System.getProperty("qqf.proxy.allow", "");
        for (String key : list.split(",")) {
            if (appKey.equals(key.trim())) {
                return true;
            }
        }
        return false;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Xiaomi, Huawei/Honor, OPPO, vivo and Meizu ship their own ROMs. */
    public static boolean isCustomRomDevice() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return maker.contains("xiaomi") || maker.contains("huawei") || maker.contains("honor")
                || maker.contains("oppo") || maker.contains("vivo") || maker.contains("meizu");
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The Android id (Settings.Secure), "" when there is none. */
    public static String getSystemSettingValue(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI field of reports: apps may not read it, so it is always sent empty. */
    public static String getEmptyValue(Context context) {
        return "";
    }

    /** A random id made on first use and kept for the installation. */
    public static String getOrCreateDeviceId(Application application) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /** Adds the device fields (brand, model, OS, app version, android id) to a report. */
    public static void addDeviceInfo(Context context, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put("brand", Build.BRAND);
            obj.put("model", Build.MODEL);
            obj.put("manufacturer", Build.MANUFACTURER);
            obj.put("osVersion", Build.VERSION.RELEASE);
            obj.put("sdkInt", Build.VERSION.SDK_INT);
            obj.put("appVersion", getVersionName(context));
            obj.put("androidId", getSystemSettingValue(context));
        } catch (JSONException ignored) {
        }
    }

    /** The text of an asset file, "" when it can't be read. */
    public static String readAssetFile(Context context, String fileName) {
        if (context == null || isEmpty(fileName)) {
            return "";
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Transparent status bar over the content (dark icons for a dark theme), or the given colour.
     */
    public static void setStatusBarStyle(Activity activity, boolean isTransparent, String statusBarColor,
                                         boolean isDarkTheme) {
        if (activity == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isTransparent) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (isDarkTheme) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(statusBarColor)) {
            try {
                activity.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            } catch (IllegalArgumentException ignored) {
                // malformed colour: the status bar keeps its colour
            }
        }
    }
}
