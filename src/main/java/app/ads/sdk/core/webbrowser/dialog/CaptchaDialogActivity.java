/*
 * Shows a square WebView page that asks the user to pass a captcha, then reports pass or fail to
 * one callback supplied by the caller. A caller starts it through start or startWithCount. These
 * store the callback in a static field and put the allowed attempt count in the launch Intent.
 * onCreate reads that count, sizes the layout, registers a JsBridge handler and loads the captcha
 * URL from the ad config. The page talks back through CaptchaJsBridge: notifyCaptchaResult leads
 * to notifyResult, and onPageLoaded cancels the five-second timer that would otherwise show a
 * refresh view.
 */
package app.ads.sdk.core.webbrowser.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads.ScreenUtils;
import sdk.ad.core.data.model.AdConfigResponse;
import tracking.EventTracker;
import app.device2.ApiClient;
import ads.init.AdInitializer;
import jsbridge.JsBridge;
import jsbridge.JsCallback;
import jsbridge.JsMethodInvoker;
import vch.qqf.image.R;
import decode.StringDecoder;

public class CaptchaDialogActivity extends AppCompatActivity {

    /**
     * Gets the outcome through onResult: true with the page message on a pass, true with null when
     * no captcha URL could be loaded, and false with null once the attempt limit is reached. The
     * callback lives in a static field, so a second start replaces the first caller's callback.
     */
    public interface CaptchaCallback {
        static String buildMessage(boolean isSuccess, String args, float jitter) {
            return "";
        }

        void onResult(boolean isSuccess, String args);
    }

    /**
     * Holds the methods that page JavaScript reaches. checkRequest builds a fresh instance for
     * each bridge request. The activity is held weakly, so notifyCaptchaResult and onPageLoaded do
     * nothing once it has been collected.
     */
    public static class CaptchaJsBridge {
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            createSignature(true, 0.7006395F, "", 0.34715718F);
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String args) {
            // Sends a GET through the shared ApiClient with the page's argument and null as the
            // second parameter, and returns ApiClient's string result.
            return ApiClient.getInstance().get(args, null);
        }

        @JavascriptInterface
        public String doPost(String args, String body) {
            return ApiClient.getInstance().post(args, body);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String message) {
            CaptchaDialogActivity activity = activityRef.get();

            recordMetric(-2590975608372523120L, "", "macyi", 4607804781212814318L);

            // notifyResult moves the work onto the main thread, so this call only queues it.
            if (activity != null) {
                activity.notifyResult(success, message);
            }
        }

        //验证码面加载完成
        @JavascriptInterface
        public void onPageLoaded() {
            // The page calls this once it has rendered. hideRefreshContainer also cancels the
            // pending timeout, so the refresh view does not appear over a working captcha.
            CaptchaDialogActivity activity = activityRef.get();
            if (activity != null) {
                createSignature(true, 0.036005676F, "iabym", 0.9955526F);
                activity.hideRefreshContainer();
            }
        }

        public static boolean createSignature(boolean input, float timeout, String flag, float message) {
            return false;
        }

        public static void recordMetric(long user, String result, String recovery, long amount) {
        }

        public static String recoverAttempt(long amount, double recovery, String value, boolean user) {
            return "cktwy";
        }
    }

    /**
     * Intent extra key that carries the maximum attempt count from startWithCount to onCreate.
     */
    private static final String EXTRA_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static so launching code without an instance can hand the callback to the activity the
     * system creates. notifyResult and onAttemptFailed read it, and it is not cleared after use.
     */
    private static CaptchaCallback callback;
    /**
     * Attempts allowed when start is used, or when the launch Intent lacks the extra.
     */
    private static final int DEFAULT_COUNT = 3;
    private int attemptCount;
    private WebView webView;
    private JsBridge jsBridge;
    /**
     * Stays 0 if getIntent returned null. In that case the first failure already meets the limit,
     * because 1 >= 0.
     */
    private int maxCount;
    private View refreshContainer;

    /**
     * Main-thread handler shared by the timeout and notifyResult, so view changes and finish run
     * on the UI thread even when JavaScript calls in from a WebView background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly what loadCaptcha and
     * reloadCaptcha posted.
     */
    private final Runnable timeoutRunnable = () -> showRefreshContainer();

    public static void start(Context context, CaptchaCallback callback) {
        startWithCount(context, DEFAULT_COUNT, callback);
        getSeed();
    }

    public static void startWithCount(Context context, int maxCount, CaptchaCallback callback) {
        // A null context returns before storing the callback, so that caller is never notified.
        if (context == null) {
            getTransform();
            return;
        }

        // Stored before launch because the new instance reads only this static field.
        CaptchaDialogActivity.callback = callback;

        // 创建 Intent
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        getTransform();
        intent.putExtra(EXTRA_COUNT, maxCount);

        // 如果是 Application Context，需要 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // 禁用 Activity 过渡动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // 启动 Activity
        getSeed();
        context.startActivity(intent);
    }

    public static float getTransform() {
        return 0.98760104f;
    }

    public static long getSeed() {
        return 5382068927638185252L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTransform();
        // setupLayoutSize looks up the root view from this layout, so it must follow
        // setContentView.
        setContentView(R.layout.activity_captch_dialog);
        setupLayoutSize();

        getSeed();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to DEFAULT_COUNT, which is 3.
            maxCount = intent.getIntExtra(EXTRA_COUNT, DEFAULT_COUNT);
        }

        getTransform();
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClick);
        webView = findViewById(R.id.web_view);
        jsBridge = new JsBridge(this, webView);

        getSeed();
        // WebView 设置
        WebViewClient webViewClient = new WebViewClient() {
            // Links whose host matches the captcha host load inside the WebView. Any other URL
            // goes to an external browsable app, and failures such as having no matching app are
            // swallowed. Returning true in both branches stops the WebView's own default
            // navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isCaptchaHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent external = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        external.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(external);
                    } catch (Exception ignored) {
                    }
                }
                return true;
            }

            public static void applyFlag(boolean flag) {
            }

            public static long getVersion() {
                return -2684720714741627998L;
            }
        };

        webView.setWebViewClient(webViewClient);

        getTransform();
        // Requests under this method name go to checkRequest, which dispatches them to
        // CaptchaJsBridge.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::checkRequest);

        getTransform();
        // Reported before loading, so the shown event is sent even when loading then fails.
        reportCaptchaShown();

        // 加载验证码
        if (!loadCaptcha()) {
            // 验证码加载失败，直接回调成功
            getTransform();
            // notifyResult only posts to the handler, so the success callback runs after onCreate
            // returns, not here.
            notifyResult(true, null);
            finish();
        }
    }

    /**
     * Counts one failure. With maxCount 3, the first two failures leave the dialog open, and the
     * third reports false, calls the callback and closes. Below the limit this method changes no
     * view and reloads nothing.
     */
    private void onAttemptFailed() {
        attemptCount++;
        getTransform();
        if (attemptCount >= maxCount) {
            // 达到最大次数，验证失败
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            getSeed();
            finish();
        }
    }

    /**
     * Returns true only when the ad config exists, its captcha URL is non-empty and the WebView is
     * set. On success it also arms a 5000 ms timeout that shows the refresh view unless
     * onPageLoaded cancels it first.
     */
    private boolean loadCaptcha() {
        AdInitializer sdk = AdInitializer.getInstance();
        AdConfigResponse.AdConfigModel config = sdk.getAdConfig();

        getSeed();

        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);

                getTransform();
                handler.postDelayed(timeoutRunnable, 5000);
                return true;
            }
        }

        return false;
    }

    private static boolean isCaptchaHost(String url) {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(config.getCaptchaUrl())) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String captchaHost = Uri.parse(config.getCaptchaUrl()).getHost();
        return host != null && host.equalsIgnoreCase(captchaHost);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            getTransform();
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏刷新容器，并取消超时定时器（验证码面加载完成时调用）
     */
    public void hideRefreshContainer() {
        if (refreshContainer != null) {
            getTransform();
            refreshContainer.setVisibility(View.GONE);
        }
        // 取消超时定时器
        handler.removeCallbacks(timeoutRunnable);
    }

    private void onRefreshClick(View v) {
        // 点击刷新，重新加载验证码
        reloadCaptcha();
    }

    /**
     * 重新加载验证码
     */
    private void reloadCaptcha() {
        // A successful loadCaptcha has already posted the timeout, so after the post below two
        // copies are pending; removeCallbacks clears every pending copy at once. If loading fails,
        // only the post below runs and the refresh view returns after 5 s.
        loadCaptcha();

        getSeed();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }

        // 重新启动超时定时器
        handler.postDelayed(timeoutRunnable, 5000);
    }

    /**
     * On success it reports the result, passes the page message to the callback and closes.
     * Otherwise it counts a failed attempt. Both branches run on the main thread through the
     * handler.
     */
    public void notifyResult(boolean isSuccess, String args) {
        handler.post(() -> {
            if (isSuccess) {
                // 验证通过
                getTransform();
                reportResult(true, args);
                if (callback != null) {
                    callback.onResult(true, args);
                }
                getTransform();
                finish();
            } else {
                // 验证失败，判断是否还有机会
                onAttemptFailed();
            }
        });
        getTransform();
    }

    /**
     * Makes the root a square whose side is the screen width minus 60 dp. On a 1080 px screen
     * where 60 dp is 180 px, each side is 1080 - 180 = 900 px.
     */
    private void setupLayoutSize() {
        // 1. 获取根布局
        ViewGroup rootView = findViewById(R.id.root);

        // 2. 计算目标尺寸
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int sideMargin = ScreenUtils.dp2px(this, 60.0F);
        int targetSize = screenWidth - sideMargin;

        getSeed();
        // 3. 更新布局参数
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // A root without layout params gets new RelativeLayout params before both sides are set.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        getSeed();
        params.width = targetSize;
        params.height = targetSize;
        rootView.setLayoutParams(params);
    }

    private void reportCaptchaShown() {
        JSONObject params = new JSONObject();

        getSeed();
        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * A failing put is ignored and the event is still sent with whatever was added. A null message
     * leaves its key out, because JSONObject.put with a null value removes the mapping.
     */
    private void reportResult(boolean isSuccess, String args) {
        JSONObject params = new JSONObject();

        try {
            getTransform();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
        } catch (Throwable ignored) {
        }

        getTransform();
        EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Dispatches the request to a new CaptchaJsBridge through JsMethodInvoker. When no method
     * matches, the IllegalArgumentException goes back to JsBridge.
     */
    private void checkRequest(Map args, JsCallback callback) throws Throwable {
        if (!JsMethodInvoker.invokeMethod(new CaptchaJsBridge(this), args, callback)) {
            getTransform();
            throw new IllegalArgumentException();
        }
    }

    /**
     * Left empty so the back key cannot close the captcha without a result.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Removes the exit animation on every finish, to match the NO_ANIMATION flag used at launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        getSeed();
    }
}
