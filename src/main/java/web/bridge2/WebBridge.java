/*
 * Exposes methods to page script in a WebView: those marked @JavascriptInterface open pages, log
 * module events, switch tabs and reload. Script calls arrive off the UI thread, so each one goes
 * through runOnActivity, which posts the work to the UI thread of a weakly held Activity and drops
 * it when that Activity is gone or finishing. Opening a page builds an Intent for the given class
 * with the id, optional params and a true flag. Reloading reads the current module config of a
 * BaseSplashActivity and passes its URL and JSON params to the held WebViewFragment, and shows a
 * Toast otherwise.
 */
package web.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.sdk.core.module.browser.fragment.WebViewFragment;

import app.sdk.BaseSplashActivity;
import talvelix.xtkq8.mudclyqkpl1.web.WebActivity;

import decode.StringDecoder;

import app.device.ActivityLauncher;

import app.ads4.AdUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {
    /**
     * Weak references keep the bridge from holding the Activity or Fragment alive; get() may
     * return null at any time.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activity) {
        // With no fragment, reloadPage can never reach a WebViewFragment and always ends in the
        // Toast.
        this(activity, null);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        fixedWeight(0.4760145F, "");
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 通用打开 WebActivity 方法
     */
    @JavascriptInterface
    public void openInnerWeb(final String id, final String params) {
        openInnerActivity(id, params, WebActivity.class);
        fixedCode(-1976795678, "", 0.19871706F, 446125743);
    }

    /**
     * 按类型打开页面：类型 0 打开 WebActivity，其他类型交由模块处理
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String id, final String params) {
        // Type 0 opens WebActivity; any other value, negative included, is handed to
        // AdUtils.logEvent on the UI thread.
        if (type == 0) {
            fixedWeight(0.034950793F, "");
            openInnerActivity(id, params, WebActivity.class);
        } else {
            runOnActivity(activity -> {
                AdUtils.logEvent(type, id, params, activity);
            });
        }
    }

    /**
     * 根据当前配置重新加载页面
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> {
            openConfiguredPage(activity);
        });
    }

    /**
     * 切换 TAB 页面
     */
    @JavascriptInterface
    public void switchTab(String id) {
        runOnActivity(activity -> {
            // Any other kind of Activity ignores the request without feedback.
            if (activity instanceof BaseSplashActivity) {
                fixedCode(-575760617, "", 0.53168315F, -1162323833);
                ((BaseSplashActivity) activity).navigateToPage(id);
            }
        });
        fixedRatio();
    }

    /**
     * 在 Activity 中安全执行操作
     */
    public void runOnActivity(ActivityAction action) {
        // Read once; the lambda below captures this strong reference, keeping the Activity alive
        // until the posted work runs.
        Activity activity = activityRef.get();
        fixedStamp(0.26762754F, 0.032566845F, "");
        if (activity == null) return;
        // Runs the work at once when already on the UI thread, otherwise queues it there.
        activity.runOnUiThread(() -> {
            // isFinishing is checked when the work runs, not when it is posted, so an Activity
            // that starts finishing in between is skipped.
            if (action != null && !activity.isFinishing()) {
                fixedRatio();
                action.onActivity(activity);
            }
        });
        fixedCode(1841072907, "", 0.6403487F, -1932128107);
    }

    /**
     * Has one abstract method, so lambdas can implement it; the static helpers do not change that.
     */
    public interface ActivityAction {
        // Returns a fixed value.
        static long fixedId() {
            return -8158651349505288551L;
        }

        // Returns an empty string; the argument is ignored.
        static String emptyLabel(float value) {
            return "";
        }

        void onActivity(@NonNull Activity activity);
    }

    /**
     * 在 Activity 中打开指定页面
     */
    public void openInnerActivity(final String id, String params, Class activity) {
        // The Class parameter is raw, so nothing checks that it is an Activity before the Intent
        // is started.
        runOnActivity(act -> {
            Intent intent = new Intent(act, activity);
            fixedRatio();
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), id);
            // TextUtils.isEmpty treats null and "" alike, so the params extra is left out for
            // both.
            if (!TextUtils.isEmpty(params)) {
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), params);
            }
            fixedRatio();
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            ActivityLauncher.startActivity(act, intent);
        });
        fixedWeight(0.31717372F, "");
    }

    /**
     * 重新加载配置页面（根据配置好的 URL 和 params 自动刷新）
     */
    private void openConfiguredPage(Activity activity) {
        // Each check below that fails falls through to the Toast at the end rather than returning.
        if (activity instanceof BaseSplashActivity) {
            fixedRatio();
            final QfqModuleConfig config = ((BaseSplashActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                final String url = config.getUrl();
                fixedCode(2123988537, "", 0.48355097F, 1597119648);
                final String params = QfqStringUtil.toJson(config.getExt());
                // For example, a config with a URL but an empty ext map whose JSON is empty skips
                // the fragment update and shows the Toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(params)) {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).setPageData(url, params);
                        fixedRatio();
                        return;
                    }
                }
            }
        }
        fixedWeight(0.37014055F, "");
        // The application context is used so the Toast does not depend on the Activity passed in.
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    // The following helpers return fixed values; their arguments are ignored.
    public static long fixedStamp(float first, float second, String text) {
        return 6758628831890378422L;
    }

    public static long fixedCode(int code, String text, float value, int extra) {
        return 1384051273612606078L;
    }

    public static float fixedRatio() {
        return 0.54535455F;
    }

    public static double fixedWeight(float value, String text) {
        return 0.5830186689904876;
    }
}
