/*
 * Runs the in-SDK ad browser for a host Activity: attachActivity stores that Activity weakly, then
 * onCreate inflates the layout, configures the WebView and loads the intent's URL or, if it has
 * none, its HTML. The intent's title is shown first and is replaced by titles the WebView reports,
 * unless HTML was loaded. Back steps through WebView history before finishing, and onDestroy
 * unregisters the bridge key and destroys the WebView. The remaining callbacks do nothing.
 */
package com.elravo.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IActivityBridge;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.sdk.util.ResourceUtil;

import java.lang.ref.WeakReference;

/**
 * {@link SdkBrowserActivity} 的桥接实现。
 * <p>
 * 它从 {@link Intent} 中获取广告 URL、HTML 内容和标题，
 * 负责 {@link WebView} 的加载与配置，并提供后退/关闭操作。
 */
public class BrowserBridge implements IActivityBridge {
    /**
     * Looked up in the inflated layout during onCreate and null until then, which is why onDestroy
     * and the back handler check it.
     */
    private WebView webView;
    private TextView titleView;
    /**
     * Set only when HTML content is loaded; it then stops page titles from replacing the intent's
     * title.
     */
    private boolean htmlLoaded;
    @Nullable
    private String bridgeImp;
    /**
     * Held weakly so this bridge does not keep the Activity reachable; getActivity can therefore
     * return null.
     */
    private WeakReference<Activity> activityRef;

    /**
     * 绑定宿主 {@link Activity}，以便在后续回调中使用。
     *
     * @param activity  宿主浏览器 Activity
     * @param resources 宿主 Activity 的资源
     */
    @Override
    public void attachActivity(Activity activity, Resources resources) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 渲染浏览器布局，初始化 {@link WebView} 并加载
     * 从 {@link Intent} 传入的广告内容。
     *
     * @param savedInstanceState 上次保存的实例状态，可能为 {@code null}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // Without a live Activity nothing is inflated or loaded, and webView stays null.
        if (activity == null) {
            return;
        }

        bridgeImp = activity.getIntent().getStringExtra(IntentExtras.EXTRA_BRIDGE_IMP);

        // The content view must be set before initWebView and bindViews, because both find their
        // views by id inside it.
        activity.setContentView(LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId("noah_sdk_browser_layout"), null));
        initWebView(activity);
        bindViews(activity);
        Intent intent = activity.getIntent();
        String title = intent.getStringExtra(IntentExtras.EXTRA_AD_TITLE);
        titleView.setText(title);
        String url = intent.getStringExtra(IntentExtras.EXTRA_AD_URL);
        String html = intent.getStringExtra(IntentExtras.EXTRA_HTML_CONTENT);
        // The URL takes precedence: given both a URL and HTML, only the URL loads, and HTML is
        // used only when the URL is null or empty.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(html)) {
            htmlLoaded = true;
            // Here url is null or empty, and that value is passed as both the base URL and the
            // history URL.
            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", url);
        }
    }

    /**
     * 注销桥接并销毁持有的 {@link WebView}。
     */
    @Override
    public void onDestroy() {
        // Runs even when onCreate returned early, in which case bridgeImp is still null.
        SdkActivityImpManager.unRegister(bridgeImp);
        // Null when onCreate returned early for lack of an Activity.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Nullable
    private Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Called from initWebView once webView is found; app-private "db" and "cache" directories hold
     * database and app cache data, with the cache capped at 1024 * 1024 * 5 = 5,242,880 bytes.
     */
    private void configureWebSettings(Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabasePath(activity.getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(activity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(1024 * 1024 * 5);
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content mode and third-party cookie acceptance are set only from Lollipop (API
        // 21), so older devices keep their defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    private void bindViews(final Activity activity) {
        titleView = activity.findViewById(ResourceUtil.getIdRes("noah_titleView"));
        View backIcon = activity.findViewById(ResourceUtil.getIdRes("noah_back_icon"));
        View closeIcon = activity.findViewById(ResourceUtil.getIdRes("noah_close_icon"));
        // Back walks the WebView history first; after following two links it takes three presses,
        // the last one finishing the Activity.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });
        // Close finishes the Activity at once, whatever the history holds.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * Settings and clients are applied here, before onCreate starts any load.
     */
    private void initWebView(Activity activity) {
        webView = activity.findViewById(ResourceUtil.getIdRes("noah_webView"));
        configureWebSettings(activity);
        setWebClients();
    }

    private void setWebClients() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, and pages loaded from HTML never override the title
                // taken from the intent.
                if (TextUtils.isEmpty(title) || htmlLoaded) {
                    return;
                }
                titleView.setText(title);
            }
        });
        // Each error callback only defers to the default WebViewClient handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * 以下回调为空操作。
     */
    @Override
    public void finish() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onAttachedToWindow() {}

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDetachedFromWindow() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {}

    /**
     * SdkBrowserActivity forwards its onPause, onStart and onStop here, so these empty methods run
     * on each of those lifecycle events.
     */
    @Override
    public void onPause() {}

    @Override
    public void onRestart() {}

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {}

    @Override
    public void onResume() {}

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onUserLeaveHint() {}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {}
}
