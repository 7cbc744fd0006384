package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.util.ApiUrls;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Opens the app's pages: web pages in the app's web screen (url and page config as extras),
 * the help and account pages of the web server, and a few native screens. Also builds the page
 * config the web screen reads: {"toolbar":{"toolbarBgColor","title","showBack","showClose",
 * "showTitle","showShare","showMore"},"statusbar":{"dark"}}.
 */
public final class ActivityHelper {
    static final String EXTRA_URL = "ext_webView_from_url";
    static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    private static final String WEB_SCREEN = "vch.qqf.common_library.web.MyCommonWebActivity";
    private static final String WITHDRAW_DETAIL = "vch.qqf.common_library.reward.QfqWithdrawDetailActivity";

    private ActivityHelper() {
    }

    // ---- page config --------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> params, String name) {
        Object value = params.get(name);
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        Map<String, Object> section = new HashMap<>();
        params.put(name, section);
        return section;
    }

    /** Title bar colour and title. */
    public static void putTitleStyle(Map<String, Object> params, String color, String title) {
        Map<String, Object> toolbar = section(params, "toolbar");
        toolbar.put("toolbarBgColor", color);
        toolbar.put("title", title);
    }

    public static void setTitleBar(Map<String, Object> params, String color, String title) {
        putTitleStyle(params, color, title);
    }

    public static void putTitleBar(Map<String, Object> params, String color, String title) {
        putTitleStyle(params, color, title);
    }

    /** Dark status bar icons (for a light title bar) or light ones. */
    public static void putFlag(Map<String, Object> params, boolean dark) {
        section(params, "statusbar").put("dark", dark);
    }

    public static void setTitleBarOption(Map<String, Object> params, boolean dark) {
        putFlag(params, dark);
    }

    public static void putToggle(Map<String, Object> params, boolean dark) {
        putFlag(params, dark);
    }

    /** Which title bar buttons show: back, close, title, share, more. */
    public static void putNavOptions(Map<String, Object> params, boolean back, boolean close, boolean title,
                                     boolean share, boolean more) {
        Map<String, Object> toolbar = section(params, "toolbar");
        toolbar.put("showBack", back);
        toolbar.put("showClose", close);
        toolbar.put("showTitle", title);
        toolbar.put("showShare", share);
        toolbar.put("showMore", more);
    }

    public static void setButtonConfig(Map<String, Object> params, boolean back, boolean close, boolean title,
                                       boolean share, boolean more) {
        putNavOptions(params, back, close, title, share, more);
    }

    public static void putToggles(Map<String, Object> params, boolean back, boolean close, boolean title,
                                  boolean share, boolean more) {
        putNavOptions(params, back, close, title, share, more);
    }

    /** A page without the native title bar, its content under a transparent status bar. */
    public static void fillPageConfig(Map<String, Object> params, boolean dark) {
        section(params, "toolbar").put("hidden", true);
        putFlag(params, dark);
    }

    // ---- web pages ----------------------------------------------------------------------------

    /**
     * Opens a url: type 0 in the app's web screen with the page config (JSON), any other type
     * in the system browser.
     */
    public static void openWebPage(Activity activity, int type, String url, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (type == 0) {
            intent = new Intent().setClassName(activity, WEB_SCREEN);
            intent.putExtra(EXTRA_URL, url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra(EXTRA_PAGE_CONFIG, pageConfig);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        activity.startActivity(intent);
    }

    public static void openPage(Activity activity, int type, String url, String pageConfig) {
        openWebPage(activity, type, url, pageConfig);
    }

    /** Opens a url in the app's web screen under the given title. */
    public static void openWebPage(Activity activity, String url, String title) {
        Map<String, Object> params = new HashMap<>();
        section(params, "toolbar").put("title", title);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(params));
    }

    public static void openUrl(Activity activity, String url, String title) {
        openWebPage(activity, url, title);
    }

    private static void openHelp(Activity activity, String page) {
        openWebPage(activity, 0, ApiUrls.getWebUrl() + "page/help/" + page, null);
    }

    private static void openMember(Activity activity, String page) {
        openWebPage(activity, 0, ApiUrls.getWeb3Url() + "page/member/" + page, null);
    }

    public static void openAgreement(Activity activity) {
        openHelp(activity, "agreement");
    }

    public static void openUserAgreement(Activity activity) {
        openAgreement(activity);
    }

    public static void showUserAgreement(Activity activity) {
        openAgreement(activity);
    }

    public static void openPolicy(Activity activity) {
        openHelp(activity, "privacy");
    }

    public static void openPrivacyPolicy(Activity activity) {
        openPolicy(activity);
    }

    public static void showPrivacyPolicy(Activity activity) {
        openPolicy(activity);
    }

    public static void showPersonalInfo(Activity activity) {
        openHelp(activity, "personal-info");
    }

    public static void showSdkList(Activity activity) {
        openHelp(activity, "sdk-list");
    }

    public static void showFeedback(Activity activity) {
        openHelp(activity, "feedback");
    }

    public static void startCustomerService(Activity activity) {
        openHelp(activity, "customer-service");
    }

    public static void showDebugPage(Activity activity) {
        openHelp(activity, "debug");
    }

    /** The hidden entry (seven quick taps) opens the debug page. */
    public static void resetCounter(Activity activity) {
        showDebugPage(activity);
    }

    public static void openAccount(Activity activity) {
        openMember(activity, "account");
    }

    public static void openProfile(Activity activity) {
        openMember(activity, "profile");
    }

    public static void openWallet(Activity activity) {
        openMember(activity, "wallet");
    }

    public static void openHistory(Activity activity) {
        openMember(activity, "history");
    }

    public static void openCoupons(Activity activity) {
        openMember(activity, "coupons");
    }

    public static void openGifts(Activity activity) {
        openMember(activity, "gifts");
    }

    public static void openRewards(Activity activity) {
        openMember(activity, "rewards");
    }

    // ---- native screens -----------------------------------------------------------------------

    /** The withdrawal records. */
    public static void startDetail(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, WITHDRAW_DETAIL);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void closeActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Brings the app's launch screen to the front from the given screen. */
    public static void launchFrom(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }
}
