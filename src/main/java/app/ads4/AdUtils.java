package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ad.cache.AdLauncher;
import ad.cache.SocialLoginHandler;
import ads.DialogAdLoader;
import ads.DialogAdPresenter;
import ads.init.AdInitializer;
import app.adsdk.callback.AdPositionCheck;
import app.ads.DeviceUtils2;
import app.device.ActivityHelper;
import app.device2.ApiClient;
import app.sdk.SdkApplication;
import app.splash.PrivacyActivity;
import app.util.ApiUrls;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdTemplate;
import sdk.ad.core.data.model.UserInfoResponse;

/**
 * The ad SDK's face to the app: the signed-in user and channel of the SDK session, the window
 * and status bar helpers of its screens, its dialog loaders, page opening and event reports.
 */
public final class AdUtils {

    private AdUtils() {
    }

    // ---- session ------------------------------------------------------------------------------

    /** The SDK user's id (ad requests are made under it). */
    public static String getUserId() {
        String id = AdInitializer.getInstance().getUserId();
        return id == null ? "" : id;
    }

    public static String getOaid() {
        return getUserId();
    }

    /** The device's advertising id (OAID) the SDK read at start, or "". */
    public static String getGaid() {
        String key = AdInitializer.getInstance().getSdkKey();
        return key == null ? "" : key;
    }

    /** The channel code of the session ("0" and "22000" are the store/test channels). */
    public static String getSessionKey() {
        String channel = AdInitializer.getInstance().getChannel();
        return channel == null ? "" : channel;
    }

    public static String getSessionId() {
        return getSessionKey();
    }

    /** The name of the ad platform of the session (for example "tencent"). */
    public static String getAppName() {
        String name = AdInitializer.getInstance().getSdkName();
        return name == null ? "" : name;
    }

    public static String getTurn() {
        return AdInitializer.getInstance().getTurnValue();
    }

    public static String getAdTurn() {
        return AdInitializer.getInstance().getAdTurnValue();
    }

    public static int isFeatureOn() {
        return AdInitializer.getInstance().getVersionCode();
    }

    /** Whether the user accepted the privacy terms. */
    public static boolean isPrivacyAccepted() {
        Context context = SdkApplication.instance;
        return context != null && PrivacyActivity.isPrivacyConfirmed(context);
    }

    /** Whole days since the user registered; 0 for a new member or an unknown date. */
    public static int getRegisterDays() {
        UserInfoResponse info = AdInitializer.getInstance().getUserInfo();
        if (info == null || info.getModel() == null || info.getModel().isNewMember()) {
            return 0;
        }
        String time = info.getModel().getTime();
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date registered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - registered.getTime());
            return (int) Math.max(0, days);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The switch value of the SDK config (0 until the config is loaded). */
    public static int getAdSwitch() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        return config == null ? 0 : config.getSwitchTo();
    }

    /**
     * The bottom navigation the SDK config holds for this install; null when the config is not
     * loaded or carries none (the app then picks one from its own remote config).
     */
    public static AdTemplate.BottomNavigationList getNavigationList() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        return config == null ? null : config.getSourceNavigationList();
    }

    /**
     * The name the SDK config gives an ad type of the app (the QfqAdLoader AD_TYPE_* numbers:
     * 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 6 native feed); ""
     * for an unknown type.
     */
    public static String convertValue(int adType) {
        switch (adType) {
            case 0:
            case 6:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            default:
                return "";
        }
    }

    // ---- screens ------------------------------------------------------------------------------

    /** Status bar of a screen: transparent over the content, or the colour; dark icons or light. */
    public static void openPage(Activity activity, boolean transparent, String color, boolean dark) {
        DeviceUtils2.setStatusBarStyle(activity, transparent, color, dark);
    }

    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean dark) {
        openPage(activity, transparent, color, dark);
    }

    private static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavBarHeight(Context context) {
        return context == null ? 0 : dimen(context, "navigation_bar_height");
    }

    /** The top inset a full-screen window leaves to its content: the status bar height. */
    public static int getWindowFlags(Activity activity) {
        return activity == null ? 0 : dimen(activity, "status_bar_height");
    }

    public static boolean isWindowFullscreen(Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean isAppInstalled(Context context, String packageName, String unused) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a deep link; when no app takes it, the link opens as a web page titled with name. */
    public static void openDeepLink(Activity activity, String url, String name, String packageName, String extra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else if (url.startsWith("http")) {
            ActivityHelper.openWebPage(activity, url, name);
        }
    }

    /** Opens a page of a type: 0 in the app's web screen, others in the browser. */
    public static void logEvent(int type, String url, String params, Activity activity) {
        ActivityHelper.openWebPage(activity, type, url, params);
    }

    /** Opens the SDK's dialog page of a type for the request marked by the nonce. */
    public static void handleEvent(int dialogType, String nonce, Activity activity, String data) {
        ActivityHelper.openWebPage(activity, 0, ApiUrls.getWeb3Url() + "page/dialog?type=" + dialogType
                + "&nonce=" + Uri.encode(nonce == null ? "" : nonce), data);
    }

    /** Opens the web page of an ad unit instead of a network ad. */
    public static void openWebView(Activity activity, int eventType, String adUnitId) {
        ActivityHelper.openWebPage(activity, 0, ApiUrls.getWeb3Url() + "page/ad?type=" + eventType
                + "&unit=" + Uri.encode(adUnitId == null ? "" : adUnitId), null);
    }

    // ---- loaders and reports ------------------------------------------------------------------

    /** The position check the SDK asks once it is ready (at once when it already is). */
    public static void addListener(AdPositionCheck check) {
        AdInitializer.getInstance().setPendingCallback(check);
    }

    /** Reports the event a dialog page sent back. */
    public static void saveChannel(String eventType) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", eventType);
        } catch (JSONException ignored) {
        }
        ApiClient.getInstance().report("dialog-event", data);
    }

    public static DialogAdLoader newAdLoader() {
        return new SocialLoginHandler();
    }

    public static DialogAdPresenter newAdProvider() {
        return new AdLauncher();
    }

    /** Reports an event of the app to the SDK server. */
    public static void sendReport(String eventCode, String eventName, String extra1, String extra2,
                                  String extra3, String extra4) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", eventCode);
            data.put("name", eventName);
            data.put("extra1", extra1);
            data.put("extra2", extra2);
            data.put("extra3", extra3);
            data.put("extra4", extra4);
        } catch (JSONException ignored) {
        }
        ApiClient.getInstance().report("app-event", data);
    }
}
