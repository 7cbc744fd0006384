/*
 * Runs an in-app browser for ad web pages, with a configurable toolbar, a loading indicator and
 * JavaScript bridges. startActivity packs page parameters and the URL into an Intent. onCreate
 * reads them back, from saved state if present, then builds the views, applies the PageChromeInfo
 * config, registers local broadcast receivers and CallbackHub listeners, and loads the page.
 * Web-side calls arrive through AdJsBridge and AdShowJsBridge, which call back into this class as
 * their JsActionListener and ActivityHost, and through a JsBridge handler that hands each request
 * to the interceptor list. Exiting goes through exitBrowser, whose exiting flag makes cache
 * cleanup run once, either there or in onDestroy.
 */
package sdk.adsdk.core.module.webbrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sdk.adsdk.core.module.share.receiver.ShareBridge;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import app.ads.sdk.core.webbrowser.dialog.CoinRewardDialog;
import app.ads.sdk.core.webbrowser.dialog.VideoRewardDialog;
import sdk.ad.core.data.model.PageChromeInfo;
import sdk.ad.core.data.model.WebPageParams;
import app.ads.sdk.core.data.model.FeedAdInfo;
import app.ads.sdk.core.data.model.FeedAdDetail;
import sdk.adsdk.core.module.model.ad.ShareInfo;
import com.adsdk.core.module.widget.RefreshWebView;
import vch.qqf.image.R;

import app.ads.ToastUtil;
import app.ads.JsonUtil;
import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;
import utils.ShareHelper;

import ad.js.AdJsBridge;
import ad.js.AdShowJsBridge;

import app.adsdk.callback.ActivityHost;

import jsbridge.NetworkJsBridge;
import jsbridge.JsCallback;
import jsbridge.BridgeHelpers;
import jsbridge.JsMethodInvoker;
import jsbridge.JsBridge;

import drawable.LoadingDrawable;

import app.ads3.CallbackHub;
import app.ads3.CallbackHandler;
import app.ads3.AdMessenger;

import app.ads4.AdUtils;

import ads.init.AdInitializer;

import listener.JsActionListener;

import decode.StringDecoder;

/**
 * App 广告内置浏览器Activity
 * 提供web网页广告功能 、Js交互等功能
 */
public class WebBrowserActivity extends OrientationActivity implements JsActionListener, ActivityHost {
    /**
     * Request code for the image picker that openImagePicker starts; onActivityResult and
     * handleFileChooserResult hand a picker result to the page only when it carries this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Set to this in onCreate and read through getContext by the refresh animation and by the
     * error reporting in the WebViewClient.
     */
    private Context context;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private RelativeLayout toolbar;
    private ImageView loadingView;
    /**
     * Created in initViews on the page WebView; the WebViewClient re-injects it on every page
     * start and finish, and its one registered handler routes to handleJsRequest.
     */
    private JsBridge webHelper;
    /**
     * Created in onCreate before initViews, because addJsInterfaces at the end of initViews
     * registers it on the WebView; registerReceivers also hands it to ShareBridge.
     */
    private AdJsBridge jsInterface;
    /**
     * Created in onCreate and registered as a second JavaScript interface; onAdRequest later uses
     * it to show a video ad after a delay.
     */
    private AdShowJsBridge adBridge;
    /**
     * Comes from the intent or the saved bundle; when it is empty onCreate finishes at once, its
     * host decides which links stay inside the WebView, and its hash becomes cacheKey.
     */
    private String pageUrl;
    /**
     * May stay null when no config string was supplied; onConfigReceived replaces it, and the back
     * handling, the key handling and the layout choice all read it.
     */
    private PageChromeInfo config;
    private LoadingDrawable loadingDrawable;
    /**
     * Schedules the 5-second auto-hide of the loading indicator and the delayed reward video in
     * onAdRequest.
     */
    private CallbackHandler delayHandler;
    /**
     * Last ShareInfo passed to handleShare; onActivityResult passes it to handleShare again when a
     * result with request code 17 arrives.
     */
    private ShareInfo pendingShare;
    /**
     * Hex hash of pageUrl set by loadCachedPage; it names the two CallbackHub listeners that
     * clearCache later removes, and stays null if pageUrl was empty.
     */
    private String cacheKey;
    /**
     * Set once by exitBrowser so that disabling JavaScript and clearCache happen once; onDestroy
     * calls clearCache itself only while this is still false.
     */
    private boolean exiting;

    /**
     * Single-Uri callback from the three openFileChooser overloads; onActivityResult uses it only
     * when filePathCallback is null and clears it after delivering.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser; it takes priority over uploadMessage, and
     * handleFileChooserResult clears it after every delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Ordered handlers tried by handleJsRequest; initViews adds NetworkJsBridge first, so it is
     * always tried before anything added through addInterceptor.
     */
    private final List<BridgeHelpers> interceptors = new ArrayList<>();

    /**
     * Becomes true on the first onPlayFinished; from then on every onResume loads a decoded URL
     * into the page.
     */
    private boolean needsReload = false;

    /**
     * Last value of a request header, whose name is decoded, captured in shouldInterceptRequest;
     * it is sent as an extra header when a same-host link is loaded in shouldOverrideUrlLoading.
     */
    private String referer;
    private ShareBridge.DownloadReceiver downloadReceiver;
    private ShareBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * 启动浏览器Activity
     *
     * @param activity 调用浏览器的Activity实例
     * @param params   浏览器参数
     */
    public static void startActivity(Activity activity, WebPageParams params) {
        // Fixes the page to portrait, with back shown, close and refresh hidden and toolbarStatus
        // 1; a blank title becomes "". The built params and the raw URL go in as two extras under
        // decoded keys, and readIntentArgs reads them back.
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The null update for the prefixed key is posted even when cacheKey is null; both listeners
     * from loadCachedPage are removed only when cacheKey and pageUrl are both present.
     */
    private void clearCache() {
        CallbackHub.getInstance().updateLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !DeviceUtils2.isEmpty(pageUrl)) {
            CallbackHub.getInstance().removeByKey(cacheKey);
            CallbackHub.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * The static accessors below read or write private members of the given instance for the
     * anonymous listeners; each setter returns the value it stored.
     */
    public static JsBridge getWebHelper(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.webHelper;
    }

    public static void setLoadingVisibility(WebBrowserActivity webBrowserActivity, int visibility) {
        webBrowserActivity.showLoading(visibility);
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.swipeRefresh;
    }

    public static String getPageUrl(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.pageUrl;
    }

    public static PageChromeInfo getConfig(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.config;
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity webBrowserActivity, ValueCallback valueCallback) {
        webBrowserActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static String setReferer(WebBrowserActivity webBrowserActivity, String str) {
        webBrowserActivity.referer = str;
        return str;
    }

    public static ValueCallback setUploadMessage(WebBrowserActivity webBrowserActivity, ValueCallback valueCallback) {
        webBrowserActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    /**
     * Sets a slide-in-from-right enter and fade-out transition; onCreate calls it only after a
     * non-empty URL is known.
     */
    private void startEnterAnimation() {
        //添加动画
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Runs the one-time exit cleanup and finishes; the close button follows it with exitAnimated
     * through finishActivity.
     */
    public static void exitInstance(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.exitBrowser();
    }

    public static void launchChooser(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.openImagePicker();
    }

    public static void finishActivity(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.exitAnimated();
    }

    /**
     * Spins the clicked view with a 360-degree rotation while the current page reloads; the
     * animation is started anew on each click.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                getWebView(WebBrowserActivity.this).reload();
            }
        };
    }

    public static AdShowJsBridge getAdBridge(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.adBridge;
    }

    /**
     * Used by the retry button inside the network error view; it reloads the page that failed.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * The layout depends on config having a toolbar, so readIntentArgs must run first; a config
     * parsed with toolbar data gets qfq_activity_broswer2, and a null config or one without a
     * toolbar gets qfq_activity_broswer.
     */
    private void initContentView() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    public static Context getContext(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.context;
    }

    /**
     * Order matters here: webView must be found before the JsBridge is built on it, and
     * NetworkJsBridge is added before any external addInterceptor call can append more handlers.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);


        webHelper = new JsBridge(getActivity(), webView);
        interceptors.add(new NetworkJsBridge());
        webHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleJsRequest);

        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);

        // set error view
        webView.errorView = findViewById(R.id.netErrorView);

        backButton.setOnClickListener(createBackListener());

        closeButton.setOnClickListener(createCloseListener());

        refreshButton.setOnClickListener(createRefreshListener());

        // refresh listener
        webView.errorView.retryButton.setOnClickListener(createRetryListener());

        // Handles page lifecycle, errors and navigation; shouldOverrideUrlLoading always returns
        // true, so every navigation is either loaded here by hand or sent out as an Intent.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // On each page start the bridge is injected again, the loading indicator is shown
                // (it hides itself after 5 seconds at most) and any earlier error view is hidden.
                if (getWebHelper(WebBrowserActivity.this) != null) {
                    getWebHelper(WebBrowserActivity.this).injectBridge();
                }
                setLoadingVisibility(WebBrowserActivity.this, View.VISIBLE);
                getWebView(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (getWebHelper(WebBrowserActivity.this) != null) {
                    getWebHelper(WebBrowserActivity.this).injectBridge();
                }
                // Hides the loading indicator and stops the pull-to-refresh spinner, so a swipe
                // refresh ends when the page finishes.
                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                getSwipeRefresh(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Newer error callback: passes the error code and the failing request URL to
                // RefreshWebView, which receives the same values as in the older overload below.
                getWebView(WebBrowserActivity.this).onReceivedError(getContext(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // Older error callback: its int argument is the error code and its last string is
                // the failing URL, forwarded in the same order as above.
                getWebView(WebBrowserActivity.this).onReceivedError(getContext(WebBrowserActivity.this), i, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels that load outright, with no prompt to the user.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // Only records the header value into referer; the request then goes through
                // default handling, so nothing is replaced or blocked here.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link stays in the WebView only if it starts with one of two decoded prefixes
                // and its host equals pageUrl's host; a link whose host differs from the page's,
                // or with another scheme, is sent out as an Intent with a decoded action. Both
                // loadUrl branches pass the same map, which holds the referer only when one was
                // captured.
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getPageUrl(WebBrowserActivity.this)).getHost())) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(WebBrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebBrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves the action, data and browsable
                    // category as the only things that choose the handling app.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no app can handle the link, a decoded toast message is shown and
                    // nothing starts.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // The external app is started in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebBrowserActivity.this.startActivity(intent);
                    }
                }
                return true;
            }

        });
        // Every file-chooser entry point stores its callback and opens the same image picker;
        // returning true from onShowFileChooser commits the app to calling filePathCallback later.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebBrowserActivity.this, filePathCallback);
                launchChooser(WebBrowserActivity.this);
                return true;
            }

            // These three overloads carry no @Override; they take the single-Uri uploadMessage
            // path, and their accept and capture arguments are ignored.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                setUploadMessage(WebBrowserActivity.this, uploadFile);
                launchChooser(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                setUploadMessage(WebBrowserActivity.this, uploadFile);
                launchChooser(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                setUploadMessage(WebBrowserActivity.this, uploadFile);
                launchChooser(WebBrowserActivity.this);
            }
        });
        // Runs last so that the WebView and both bridge objects exist when they are registered.
        addJsInterfaces();
    }

    /**
     * Called last in onCreate, after the receivers and CallbackHub listeners are registered, so
     * they are in place before the page runs.
     */
    private void loadPage() {
        // 加载网页
        webView.loadUrl(pageUrl);
    }

    public static String getReferer(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.referer;
    }

    /**
     * Both receivers come from one ShareBridge built on webView and jsInterface, so initViews must
     * run first; each listens on LocalBroadcastManager for one decoded action, and onDestroy
     * unregisters both.
     */
    private void registerReceivers() {
        ShareBridge receivers = new ShareBridge(webView, jsInterface);
        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter1);
    }

    public static RefreshWebView getWebView(WebBrowserActivity webBrowserActivity) {
        return webBrowserActivity.webView;
    }

    /**
     * Tries interceptors in insertion order and stops at the first for which
     * JsMethodInvoker.invokeMethod returns true. If none handles the request, it throws
     * IllegalArgumentException back to the JsBridge; for example, with only NetworkJsBridge
     * registered, a method it does not handle throws.
     */
    private void handleJsRequest(Map map, JsCallback jsCallback) throws Throwable {
        boolean flag = false;
        Iterator<BridgeHelpers> interceptor = interceptors.iterator();
        while (interceptor.hasNext()) {
            if (JsMethodInvoker.invokeMethod(interceptor.next(), map, jsCallback)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The saved bundle wins over the launch intent, and the same two decoded keys are read from
     * either one; config stays null unless the check below passes.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String configStr;
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // both keys are hidden strings (empty here), so the url may stand in the config's place
        if (!DeviceUtils2.isEmpty(configStr) && !configStr.equals(pageUrl)) {
            config = new Gson().fromJson(configStr, PageChromeInfo.class);
        }
    }

    /**
     * Sets the visibility first and then reads it back, so the show branch runs only when the view
     * is really VISIBLE. Each show creates the drawable once, starts it and schedules a hide 5000
     * ms later through delayHandler and the UI thread; earlier hides are not cancelled. If the
     * first call is a hide, loadingDrawable is still null and the exception is caught and printed.
     */
    private void showLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first call disables JavaScript and clears the CallbackHub entries; every call finishes
     * the Activity.
     */
    private void exitBrowser() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    /**
     * System back goes straight to exitBrowser without the animated exit; onKeyDown can consume
     * the back key before this is reached.
     */
    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    /**
     * Runs the one-time exit cleanup, then exitAnimated.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitInstance(WebBrowserActivity.this);
                finishActivity(WebBrowserActivity.this);
            }
        };
    }

    /**
     * Does nothing without config. With button info: go back in history if possible; otherwise
     * load a decoded URL when the intercept flag is set, or else exit. For example, with the flag
     * set and no history, the page stays and only the decoded URL loads. Without button info: go
     * back if possible, or else exit.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getConfig(WebBrowserActivity.this) != null) {
                    if (getConfig(WebBrowserActivity.this).getButtonInfo() != null) {
                        if (getWebView(WebBrowserActivity.this).canGoBack()) {
                            getWebView(WebBrowserActivity.this).goBack();
                        } else {
                            if (getConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebView(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitInstance(WebBrowserActivity.this);
                                closeFromWebBack(WebBrowserActivity.this);
                            }
                        }
                    } else if (getWebView(WebBrowserActivity.this).canGoBack()) {
                        getWebView(WebBrowserActivity.this).goBack();
                    } else {
                        exitInstance(WebBrowserActivity.this);
                        closeFromBackPress(WebBrowserActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Both close helpers end in exitAnimated; they differ only in which branch of the back
     * listener calls them.
     */
    public static void closeFromBackPress(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.exitAnimated();
    }

    public static void closeFromWebBack(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.exitAnimated();
    }

    /**
     * A canceled pick delivers null. Otherwise clip items fill the array, but a non-null data
     * string replaces it with one URI: three clip items and no data string give three URIs, while
     * a data string gives one. The callback is called and cleared whenever the request code
     * matches.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] dataUris = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    dataUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        dataUris[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    dataUris = new Uri[]{Uri.parse(dataString)};
                }
            }

            filePathCallback.onReceiveValue(dataUris);
            filePathCallback = null;
        }

    }

    /**
     * The listener under cacheKey loads a URL built from decoded pieces around the event data and
     * pageUrl; the one under the prefixed key loads a fixed decoded URL. clearCache removes both
     * by the same keys.
     */
    private void loadCachedPage() {
        if (!DeviceUtils2.isEmpty(pageUrl)) {
            this.cacheKey = DeviceInfoUtil.hashToHex(pageUrl);
            CallbackHub.getInstance().register(cacheKey, new CallbackHub.Listener() {
                @Override
                public void onEvent(String data) {
                    getWebView(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + data
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPageUrl(WebBrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    cacheKey, new CallbackHub.Listener() {
                @Override
                public void onEvent(String data) {
                    getWebView(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

        }
    }

    /**
     * Opens the image collection with a decoded action and type; a failure to start is swallowed,
     * so the stored callback gets no result until a later pick.
     */
    private void openImagePicker() {
        try {
            Intent ex = new Intent();
            ex.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ex.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.startActivityForResult(ex, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }

    }

    /**
     * For picker results filePathCallback wins; the single-Uri path gets intent.getData(), or null
     * when the pick was canceled or returned no intent. Request code 17 passes pendingShare to
     * handleShare again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (uploadMessage != null) {

                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }

        } else if (requestCode == 17) {
            handleShare(pendingShare);
        }

    }

    /**
     * The bridges and handler are created first, then the arguments are read; an empty URL ends
     * here. Next the layout is chosen from config, views are built, config is applied, receivers
     * and listeners are registered and the page loads. When restored without a token, finish is
     * requested but the setup below still runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        jsInterface = new AdJsBridge(this);
        adBridge = new AdShowJsBridge(this);
        delayHandler = new CallbackHandler();

        readIntentArgs(savedInstanceState);

        if (DeviceUtils2.isEmpty(pageUrl)) {
            finish();
            return;
        }

        startEnterAnimation();

        initContentView();
        initViews();

        applyConfig(config);

        if (savedInstanceState != null && AdInitializer.getInstance().getToken() == null) {
            finish();
        }
        registerReceivers();

        loadCachedPage();

        loadPage();
    }

    /**
     * The WebView is removed from its parent and stopped before destroy. The receivers are
     * unregistered, and clearCache runs here only if exitBrowser never ran, such as when the
     * system destroys the Activity.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        if (!exiting) {
            clearCache();
        }

        super.onDestroy();
    }

    /**
     * Back is handled here only when config has button info: the intercept flag loads a decoded
     * URL, history goes back, and otherwise the browser exits with animation. Every other case,
     * including back without button info, falls through to super and then onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null && config.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitBrowser();
                exitAnimated();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * After a video has finished, every resume loads the decoded URL; needsReload is never reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 添加自定义交互能力
     */
    public void addInterceptor(BridgeHelpers interceptor) {
        // contains uses equals, so an interceptor already in the list is not added a second time.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /**
     * 注册Js接口
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Builds a URL from decoded pieces around the event name and number, then loads it on the UI
     * thread, because WebView calls must be made there.
     */
    @Override
    public void logEvent(String event, int params) {
        String finStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + event
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + params
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(finStr);
            }
        });
    }

    /**
     * An empty string is ignored; otherwise config is replaced right away, and the new layout is
     * applied on the UI thread.
     */
    @Override
    public void onConfigReceived(String pageConfig) {
        if (DeviceUtils2.isEmpty(pageConfig)) {
            return;
        }
        config = new Gson().fromJson(pageConfig, PageChromeInfo.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(config);
            }
        });
    }

    /**
     * Passes the fullscreen flag and the callback name to the page through AdMessenger.
     */
    @Override
    public void setVideoFullscreen(boolean fullscreen, String callback) {
        AdMessenger.sendFormattedValue(webView, fullscreen, callback);
    }

    /**
     * Only the first call acts: it sets needsReload and loads a decoded URL on the UI thread;
     * later calls do nothing.
     */
    @Override
    public void onPlayFinished() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The next three methods each forward to the page through a different AdMessenger call.
     */
    @Override
    public void resumeVideo() {
        AdMessenger.sendEmptyMessage(webView);
    }

    @Override
    public void pauseVideo() {
        AdMessenger.sendDefaultMessage(webView);
    }

    @Override
    public void evaluateJs(String jsCode, String callback) {
        AdMessenger.sendPairMessage(webView, jsCode, callback);
    }

    /**
     * Type 1 parses a FeedAdDetail and opens CoinRewardDialog; type 2 parses a FeedAdInfo and
     * opens VideoRewardDialog. Both then show a video ad after adConfig.time seconds; for example,
     * a time of 3 waits 3000 ms. Other types, empty params and parse errors do nothing.
     */
    @Override
    public void onAdRequest(int adtype, String param) {
        if (adtype == 1) {
            try {
                if (!DeviceUtils2.isEmpty(param)) {
                    JSONObject jObj = new JSONObject(param);
                    FeedAdDetail model = new FeedAdDetail();
                    model.jsonToObject(jObj);
                    if (!DeviceUtils2.isEmpty(param)) {
                        Intent it = new Intent();
                        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
                        it.setClass(this, CoinRewardDialog.class);
                        startActivity(it);
                    }

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(WebBrowserActivity.this).showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                }

            } catch (Exception e) {
            }
        } else if (adtype == 2) {
            try {
                if (!DeviceUtils2.isEmpty(param)) {
                    JSONObject jObj = new JSONObject(param);
                    FeedAdInfo model = new FeedAdInfo();
                    model.jsonToObject(jObj);
                    if (!DeviceUtils2.isEmpty(param)) {
                        Intent it = new Intent();
                        it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
                        it.setClass(this, VideoRewardDialog.class);
                        startActivity(it);
                    }

                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(WebBrowserActivity.this).showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                }

            } catch (Exception e) {
            }
        }

    }

    /**
     * With toolbar data, hidden buttons become INVISIBLE and keep their space; without it, the
     * status bar settings apply and hidden buttons become GONE. Any exception, such as a bad color
     * string in Color.parseColor, is printed and skips the remaining steps.
     */
    public void applyConfig(PageChromeInfo pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // An empty toolbar color falls back to the SDK color resource for the
                    // background and to a decoded color for the status bar.
                    if (DeviceUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils2.isEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (DeviceUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }

                        // In the toolbar branch, swipe refresh is always turned off, whatever the
                        // pull-to-refresh setting says.
                        if (swipeRefresh != null) {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A see-through status bar pushes the toolbar down by a top margin from
                        // AdUtils, picked by whether the window is fullscreen; the cast needs the
                        // toolbar's parent to be a FrameLayout.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            int flag = AdUtils.isWindowFullscreen(this) ? AdUtils.getWindowFlags(this) : AdUtils.getNavBarHeight(this);
                            lp1.topMargin = flag;
                            toolbar.setLayoutParams(lp1);
                        } else {
                            if (!DeviceUtils2.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            // A solid status bar sets the margin back to 0, so a config applied
                            // after a see-through one does not keep the old offset.
                            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            lp2.topMargin = 0;
                            toolbar.setLayoutParams(lp2);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }

                        if (swipeRefresh != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                // Pull-to-refresh loads a decoded URL instead of reloading, and
                                // the next onPageFinished stops the spinner.
                                swipeRefresh.setOnRefreshListener(() -> getWebView(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefresh;
    }

    /**
     * Stores the info before sharing, so a result with request code 17 can start the same share
     * again.
     */
    public void handleShare(ShareInfo info) {
        pendingShare = info;
        ShareHelper.handle(info, this);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The host is always this Activity, never a Fragment.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }
}
