/*
 * Hosts a single web page in a WebView, with a toolbar and status bar styled from an optional JSON
 * page configuration, and connects page scripts to native code for bridge calls, file picking,
 * sharing and reward-ad dialogs. onCreate reads the URL and configuration from the saved state or
 * the launch intent, and finishes at once if the URL is empty. It then inflates a layout, wires
 * views and WebView clients, applies the configuration, registers local broadcast receivers and
 * CallbackHub listeners keyed by a hash of the URL, and loads the page. The exitCalled flag makes
 * sure the exit cleanup runs only once, whether the page closes through a button, the back key or
 * onDestroy.
 */
package com.adsdk.core.module.webbrowser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.R;
import sdk.adsdk.core.module.share.receiver.ShareBridge;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import app.ads.sdk.core.webbrowser.dialog.CoinRewardDialog;
import app.ads.sdk.core.webbrowser.dialog.VideoRewardDialog;
import sdk.ad.core.data.model.PageChromeInfo;
import sdk.ad.core.data.model.WebPageParams;
import app.ads.sdk.core.data.model.FeedAdDetail;
import app.ads.sdk.core.data.model.FeedAdInfo;
import sdk.adsdk.core.module.model.ad.ShareInfo;
import com.adsdk.core.module.widget.BrowserWebView;
import com.adsdk.core.module.widget.NetworkErrorView;

import app.ads.ToastUtil;
import app.ads.JsonUtil;
import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;
import utils.ShareHelper;

import ad.js.AdJsBridge;
import ad.js.AdShowJsBridge;

import app.adsdk.callback.ActivityHost;

import jsbridge.BridgeHelpers;
import jsbridge.JsMethodInvoker;
import jsbridge.JsBridge;
import jsbridge.NetworkJsBridge;

import drawable.LoadingDrawable;

import app.ads3.AdMessenger;
import app.ads3.CallbackHandler;
import app.ads3.CallbackHub;

import app.ads4.AdUtils;

import ads.init.AdInitializer;

import jsbridge.JsCallback;
import listener.JsActionListener;

import decode.StringDecoder;

/**
 * Acts as both the JS action listener and the activity host that the bridges and ShareBridge call
 * back into, so most public methods here are entry points for page scripts or ad code rather than
 * for other screens.
 */
public class BrowserActivity extends OrientationActivity implements JsActionListener, ActivityHost {

    /**
     * Request code for the image picker; onActivityResult uses it to tell picker results apart
     * from the share result (request 17).
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Required: an empty value ends onCreate with finish(). It also supplies the host that in-app
     * navigation must match and the input for pageKey.
     */
    private String pageUrl;
    private BrowserWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;

    private JsBridge webLoader;
    private AdJsBridge nativeBridge;
    private AdShowJsBridge adShowJsBridge;

    /**
     * Header value captured in shouldInterceptRequest and re-sent on later same-host navigations;
     * it stays null until a request carries that header.
     */
    private String referer;
    /**
     * May be null, which means default chrome and plain back handling. onConfigReceived can
     * replace it at any time and re-apply it.
     */
    private PageChromeInfo pageConfig;
    private Context context;
    private ShareBridge.WxShareResultReceiver wxShareReceiver;
    private ShareBridge.DownloadReceiver downloadReceiver;
    private LoadingDrawable loadingDrawable;
    /**
     * Created in onCreate before any view is wired, because setLoadingVisibility and onAdRequest
     * post delayed work through it.
     */
    private CallbackHandler threadHelper;
    /**
     * Single-file chooser callback; onActivityResult answers it once and then clears it, so a new
     * chooser request can store a fresh one.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Multi-file chooser callback; when both callbacks are set, this one takes precedence in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private ShareInfo shareInfo;
    /**
     * Ordered list of bridge-call handlers: the first one whose invocation returns true wins.
     * initViews adds the network handler first, and addUrlInterceptor appends later ones without
     * duplicates.
     */
    private final List<BridgeHelpers> urlInterceptors;
    /**
     * Set once by onPlayFinished and not cleared afterwards, so every later onResume loads the
     * same follow-up URL.
     */
    private boolean reloadPending;
    /**
     * Guards notifyPageExit so that releaseAndFinish and onDestroy together run it only once.
     */
    private boolean exitCalled;
    /**
     * Hex hash of pageUrl. It is the CallbackHub key for the two listeners registered in
     * loadPageResources and removed in notifyPageExit, and it stays null if the URL was empty.
     */
    private String pageKey;

    /**
     * Connects page-load events to the loading spinner, bridge injection, the error view and the
     * navigation policy of this screen.
     */
    private final class PageWebViewClient extends WebViewClient {
        PageWebViewClient() {
        }

        public static float trackProgress(double value) {
            return 0.45055425F;
        }

        public static boolean markState(long id, float ratio) {
            return true;
        }

        /**
         * Injects the bridge again when loading ends, because a finished document may have
         * replaced the one from onPageStarted. It then hides the spinner (8 is GONE) and ends any
         * pull-to-refresh animation.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        public void onPageFinished(WebView webView, final String url) {
            if (BrowserActivity.this.webLoader != null) {
                markState(1797302131664776159L, 0.61163265F);
                BrowserActivity.this.webLoader.injectBridge();
            }
            BrowserActivity.this.setLoadingVisibility(8);
            BrowserActivity.this.swipeRefreshLayout.setRefreshing(false);
            super.onPageFinished(webView, url);
            trackProgress(0.44311488757093287);
        }

        /**
         * Injects the bridge early so that scripts can reach it during the load, shows the spinner
         * (0 is VISIBLE), and hides the error view so a retry does not leave a stale error page on
         * screen.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            if (BrowserActivity.this.webLoader != null) {
                BrowserActivity.this.webLoader.injectBridge();
            }
            markState(6489855590752760651L, 0.553165F);
            BrowserActivity.this.setLoadingVisibility(0);
            // errorView is assigned in initViews before this client is installed; without that,
            // this line would dereference null.
            BrowserActivity.this.webView.errorView.setVisibility(8);
            super.onPageStarted(webView, url, favicon);
        }

        /**
         * Request-based error callback: replaces the content with the error page, passing the
         * platform error code and the failing request URL.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            markState(-467132716955751060L, 0.5644554F);
            BrowserActivity.this.webView.showErrorPage(BrowserActivity.this.context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
        }

        /**
         * HTTP status errors only go to the base class; unlike connection errors, they do not show
         * the error page.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        @TargetApi(21)
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            trackProgress(0.1496561733318511);
        }

        /**
         * Runs on a WebView worker thread rather than the UI thread. It only records one header
         * value into referer and then returns the base result, so the request itself proceeds
         * unchanged.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            webResourceRequest.getUrl().toString();
            Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
            markState(2710082195534526570L, 0.28652912F);
            if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                BrowserActivity.this.referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        /**
         * Both branches return true, so the WebView never follows a link on its own. Same-host
         * links with an accepted prefix are reloaded here with headers, and everything else goes
         * to an external app.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Precedence is (neither prefix matches) OR (host differs). Example: a URL with an
            // accepted prefix on the same host as pageUrl fails both tests and loads in place,
            // while the same path on another host opens externally even with the right prefix.
            if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BrowserActivity.this.pageUrl).getHost())) {
                trackProgress(0.8550468730803769);
                // Links with other schemes or to other hosts are handed to an external app
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // A null result means no installed app can handle the URL, so a toast replaces
                // startActivity, which would otherwise throw.
                if (intent.resolveActivity(BrowserActivity.this.getPackageManager()) == null) {
                    ToastUtil.showToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    markState(-2264855461272810826L, 0.19629318F);
                    intent.setFlags(270532608);
                    BrowserActivity.this.startActivity(intent);
                }
                return true;
            }
            trackProgress(0.22143460738869414);
            // The header map is empty unless a referer value was captured, so both branches load
            // the URL and only the first one adds the header.
            HashMap<String, String> hashMap = new HashMap<>();
            if (!TextUtils.isEmpty(BrowserActivity.this.referer)) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BrowserActivity.this.referer);
                webView.loadUrl(url, hashMap);
            } else {
                trackProgress(0.40872209720202546);
                webView.loadUrl(url, hashMap);
            }
            return true;
        }

        /**
         * Older error callback with a plain code and URL; it shows the same error page as the
         * request-based overload.
         */
        @Override // com.tencent.smtt.sdk.WebViewClient
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            trackProgress(0.660700942493718);
            BrowserActivity.this.webView.showErrorPage(BrowserActivity.this.context, errorCode, failingUrl);
        }
    }

    /**
     * Only the list and the two flags are set here; views, bridges and threadHelper wait for
     * onCreate, because they need a context and an inflated layout.
     */
    public BrowserActivity() {
        debugTrace();
        this.urlInterceptors = new ArrayList<>();
        debugTrace();
        this.reloadPending = false;
        debugTrace();
        this.exitCalled = false;
    }

    /**
     * Launches this screen for a caller's page. Only the caller's title (blank becomes "") and URL
     * are kept; orientation, toolbar status, status bar colour and buttons are fixed (back shown,
     * close and refresh hidden). The URL is also put as its own extra, which readIntentExtras
     * reads.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        debugTrace();
        WebPageParams.Builder configuredBuilder = builder.title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle()).url(webPageParams.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        debugTrace();
        configuredBuilder.toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        debugTrace();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        debugTrace();
        activity.startActivity(intent);
    }

    /**
     * Registered under pageKey. Each event loads a script URL into the page, built from the event
     * value and pageUrl placed between fixed fragments.
     */
    final class PageKeyListener implements CallbackHub.Listener {
        PageKeyListener() {
        }

        /**
         * CallbackHub can call this at any time after loadPageResources; it uses the same webView
         * that onDestroy destroys, and the listener is removed in notifyPageExit.
         */
        @Override
        public void onEvent(String value) {
            BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + value + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + BrowserActivity.this.pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static boolean listenerReady() {
            return true;
        }

        public static float listenerWeight(String label, float weight, int count) {
            return 0.36004013F;
        }

        public static double listenerScore(long id, long seed, double weight) {
            return 0.6886718393399104;
        }
    }

    /**
     * Registered under a prefixed form of pageKey; the event value is ignored and a fixed URL is
     * loaded into the page.
     */
    final class PrefixedKeyListener implements CallbackHub.Listener {
        PrefixedKeyListener() {
        }

        @Override
        public void onEvent(String value) {
            BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static void noopEvent(String label) {
        }

        public static String eventLabel(double weight, boolean enabled, String label, double offset) {
            return "";
        }

        public static long listenerData(double weight, float ratio, String label, double offset) {
            return -1208125177772336585L;
        }

        public static boolean eventEnabled(boolean enabled, double weight, long id) {
            return true;
        }
    }

    /**
     * Sets the slide-in and fade-out transition for the launch that is just starting; onCreate
     * calls it before the layout is set.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        debugTrace();
    }

    /**
     * A configuration with a toolbar object selects the second layout, and anything else
     * (including a null configuration) selects the first. Both layouts must contain every view id
     * that initViews looks up.
     */
    private void applyLayout() {
        if (this.pageConfig == null || this.pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            debugTrace();
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
        debugTrace();
    }

    /**
     * Must run after applyLayout and after the bridges are created in onCreate: it looks up views,
     * creates the JsBridge, installs both WebView clients and finally exposes the JS interface
     * objects.
     */
    private void initViews() {
        this.toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        debugTrace();
        this.webView = (BrowserWebView) findViewById(R.id.tbsWebview);
        this.webLoader = new JsBridge(getActivity(), this.webView);
        // Put first, so the network handler is tried before any interceptor added later through
        // addUrlInterceptor.
        this.urlInterceptors.add(new NetworkJsBridge());
        // Every call the page makes on this handler name goes to handleBridgeCall, which may throw
        // when no interceptor claims the call.
        this.webLoader.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, callback) -> {
            BrowserActivity.this.handleBridgeCall(map, callback);
        });
        debugTrace();
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the configuration
        // has no toolbar and asks for it.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        this.backView = (ImageView) findViewById(R.id.back_iv);
        debugTrace();
        this.closeView = (ImageView) findViewById(R.id.close_iv);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.refreshView = (ImageView) findViewById(R.id.refresh_iv);
        this.loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view belongs to the layout but is stored on the WebView, because showErrorPage
        // and onPageStarted reach it through webView.errorView.
        this.webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        debugTrace();
        this.backView.setOnClickListener(createBackListener());
        this.closeView.setOnClickListener(createCloseListener());
        this.refreshView.setOnClickListener(createRefreshListener());
        this.webView.errorView.retryButton.setOnClickListener(createRetryListener());
        this.webView.setWebViewClient(new PageWebViewClient());
        debugTrace();
        // All file-chooser entry points store the WebView's callback and open the same image
        // picker; onActivityResult later answers whichever callback was stored.
        this.webView.setWebChromeClient(new WebChromeClient() {
            public static float trackChromeEvent(boolean enabled, double weight, long id) {
                return 0.5015078F;
            }

            public static long fallbackId(double seed) {
                return -5716103089858750284L;
            }

            public static long fallbackCode(String label) {
                return -277380855582138057L;
            }

            public static String emptyString() {
                return "";
            }

            public static long fallbackLong(double weight, int score) {
                return -7403256215875797508L;
            }

            @Override // com.tencent.smtt.sdk.WebChromeClient
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                BrowserActivity.this.filePathCallbacks = valueCallback;
                trackChromeEvent(false, 0.401165789680588, 877497347713289715L);
                BrowserActivity.this.openImagePicker();
                // Returning true tells the WebView that the callback will be answered later, which
                // happens in handleFileChooserResult.
                return true;
            }

            // Single-URI form of the chooser request; the accept type and capture hints are
            // ignored, and an image picker always opens.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                BrowserActivity.this.filePathCallback = valueCallback;
                BrowserActivity.this.openImagePicker();
                emptyString();
            }

            @Override // com.tencent.smtt.sdk.WebChromeClient
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                trackChromeEvent(false, 0.8143104433155248, 6217787221349424540L);
            }

            // Same as the other single-URI entry points; the accept type is ignored.
            public void openFileChooserWithAccept(ValueCallback valueCallback, String acceptType) {
                BrowserActivity.this.filePathCallback = valueCallback;
                trackChromeEvent(true, 0.10823890400582958, -8344321504682041480L);
                BrowserActivity.this.openImagePicker();
            }

            // Variant without type hints; it stores the callback the same way.
            public void openFileChooserSimple(ValueCallback<Uri> valueCallback) {
                BrowserActivity.this.filePathCallback = valueCallback;
                BrowserActivity.this.openImagePicker();
                trackChromeEvent(false, 0.7321683760201624, -1900725831652013234L);
            }
        });
        // Needs nativeBridge and adShowJsBridge to be non-null, which onCreate ensures by creating
        // them before initViews.
        addJsInterfaces();
        debugTrace();
    }

    /**
     * Both receivers come from one ShareBridge holding the WebView and the native bridge, so
     * download and share results can be reported back into the page. They use
     * LocalBroadcastManager, so only broadcasts sent inside this app process reach them, and
     * onDestroy unregisters them.
     */
    private void registerReceivers() {
        ShareBridge bridge = new ShareBridge(this.webView, this.nativeBridge);
        debugTrace();
        this.downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, filter);
        debugTrace();
        this.wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, wxShareFilter);
    }

    /**
     * Called last in onCreate, so receivers and CallbackHub listeners are in place before the page
     * can trigger them.
     */
    private void loadPageUrl() {
        this.webView.loadUrl(this.pageUrl);
        debugTrace();
    }

    /**
     * Refresh button: spins the icon once and reloads the current page, which restarts the
     * onPageStarted and onPageFinished cycle.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            public static boolean refreshAllowed() {
                return true;
            }

            public static float refreshRatio(float ratio, String label, int modifier) {
                return 0.82087094F;
            }

            public static long refreshDelayMs() {
                return 2402951639688213629L;
            }

            public static void noopRefresh(float ratio, String label) {
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(BrowserActivity.this.context, R.anim.qfq_360_anim_rotate);
                this.refreshAllowed();
                view.startAnimation(animation);
                BrowserActivity.this.webView.reload();
            }
        };
    }


    /**
     * Derives pageKey from the URL and registers the two listeners; notifyPageExit removes them
     * under the same two keys, so the key derivation must stay identical in both places.
     */
    private void loadPageResources() {
        if (!DeviceUtils2.isEmpty(this.pageUrl)) {
            // The same URL always hashes to the same key, so two open pages with one URL share a
            // CallbackHub key.
            this.pageKey = DeviceInfoUtil.hashToHex(this.pageUrl);
            CallbackHub.getInstance().register(this.pageKey, new PageKeyListener());
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageKey, new PrefixedKeyListener());
        }
        debugTrace();
    }

    public static void debugTrace() {
    }

    // Passes a bridge call to the first interceptor that handles it
    private void handleBridgeCall(Map map, JsCallback callback) throws Throwable {
        // The Map and callback come straight from the JsBridge handler registered in initViews.
        debugTrace();
        boolean handled = false;
        Iterator<BridgeHelpers> it = this.urlInterceptors.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (JsMethodInvoker.invokeMethod(it.next(), map, callback)) {
                handled = true;
                debugTrace();
                break;
            }
        }
        // A call that no interceptor handled is rejected with an exception thrown back into the
        // JsBridge handler instead of being silently dropped.
        if (!handled) {
            debugTrace();
            throw new IllegalArgumentException();
        }
    }


    /**
     * Launches a picker for external image content under FILE_CHOOSER_REQUEST_CODE. Any failure to
     * start it is caught and ignored, in which case no result comes back for the stored chooser
     * callback.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            debugTrace();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception unused) {
        }
    }

    /**
     * Takes a View visibility value. Showing starts the animated drawable and schedules a hide
     * after 5000 ms. Any other value, including INVISIBLE, stops the drawable. Exceptions are
     * caught and printed so that spinner trouble cannot break page loading.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            // Reads the view's resulting visibility instead of the argument, so only an actual
            // VISIBLE state starts the animation.
            if (this.loadingView.getVisibility() == 0) {
                debugTrace();
                // The drawable is created lazily on first show and reused, so later shows restart
                // the same animation.
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                debugTrace();
                this.loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                this.threadHelper.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // The delayed task may not run on the UI thread, so the hide is posted
                        // back to it before the view is touched.
                        BrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                BrowserActivity.this.setLoadingVisibility(8);
                                noteHidden(483780325);
                            }

                            public static int hideCode(String label) {
                                return 2027046900;
                            }

                            public static void noteHidden(int code) {
                            }

                            public static boolean hiddenReady() {
                                return true;
                            }

                            public static long hiddenId() {
                                return -2897967810140421976L;
                            }

                            public static int hiddenScore(long id, String label, double weight) {
                                return -1219490822;
                            }
                        });
                        hideDelayCode(0.17850677882233335, true);
                    }

                    public static long hideDelayCode(double weight, boolean enabled) {
                        return 2080861772759492553L;
                    }
                }, 5000L);
            } else {
                // Expects a drawable created by an earlier show; a null here is caught by the
                // surrounding handler.
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            debugTrace();
            e.printStackTrace();
        }
    }

    /**
     * Close button: runs the once-only exit cleanup and finish, then the inherited animated exit,
     * without going back through history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            public static int closeCode(long seed, float weight, int score, String reason) {
                return 144695977;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                BrowserActivity.this.releaseAndFinish();
                BrowserActivity.this.exitAnimated();
                closeCode(7373322295378402005L, 0.25059527F, -1753328432, "");
            }
        };
    }

    /**
     * Back button: with no configuration loaded it does nothing. Otherwise it steps back through
     * WebView history first and exits only when there is no history left.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            public static boolean backAllowed(String target, int mode, int delay) {
                return false;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (BrowserActivity.this.pageConfig != null) {
                    backAllowed("", 1779915429, 1621850652);
                    if (BrowserActivity.this.pageConfig.getButtonInfo() != null) {
                        // With button info present, the history check comes before the intercept
                        // flag; the back key in onKeyDown checks the intercept flag first.
                        if (BrowserActivity.this.webView.canGoBack()) {
                            BrowserActivity.this.webView.goBack();
                        } else {
                            backAllowed("", -1511885492, 1838789083);
                            // When the page asks to intercept back, it gets a fixed URL loaded
                            // into it instead of the screen closing, so the page decides what back
                            // does.
                            if (BrowserActivity.this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                BrowserActivity.this.releaseAndFinish();
                                BrowserActivity.this.exitAnimated();
                            }
                        }
                    } else {
                        backAllowed("", 825433245, 945722841);
                        if (BrowserActivity.this.webView.canGoBack()) {
                            BrowserActivity.this.webView.goBack();
                        } else {
                            BrowserActivity.this.releaseAndFinish();
                            backAllowed("", -727834323, -2143659184);
                            BrowserActivity.this.exitAnimated();
                        }
                    }
                }
                backAllowed("", -991704821, -1334024852);
            }
        };
    }

    /**
     * Retry button on the error view: reloads the current page, and onPageStarted then hides the
     * error view again.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                BrowserActivity.this.webView.reload();
            }

            public static void noopRetry(long id, int count) {
            }

            public static float retryRatio(boolean enabled, int count, boolean forced, float weight) {
                return 0.7083129F;
            }

            public static boolean retryAllowed(boolean enabled, int count, boolean forced, int limit) {
                return true;
            }
        };
    }

    /**
     * Returns the WebView that logEvent and the host interface use; it is null before initViews
     * runs.
     */
    public WebView getWebViewInstance() {
        return this.webView;
    }

    /**
     * Null before initViews; both layouts must provide the view under the same id.
     */
    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /** The page's content area: the refreshable web view with its error and loading overlays. */
    public ViewGroup getSwipeRefreshView() {
        return this.swipeRefreshLayout == null ? null : (ViewGroup) this.swipeRefreshLayout.getParent();
    }

    /**
     * Styles the screen from a configuration; null is ignored. Without a toolbar object, the
     * status bar is made see-through or recoloured and hidden buttons become GONE. With a toolbar
     * object, colour and title come from the toolbar, and hidden buttons become INVISIBLE. Any
     * exception is printed and leaves the settings applied so far.
     */
    public void applyPageConfig(PageChromeInfo pageConfig) {
        if (pageConfig == null) {
            return;
        }
        try {
            if (pageConfig.getToolbar() == null) {
                debugTrace();
                if (pageConfig.getStatusbar() != null) {
                    // A see-through status bar lets content draw under it, so the toolbar is
                    // pushed down by a top margin that AdUtils measures differently depending on
                    // whether the window is fullscreen.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        debugTrace();
                        DeviceUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                        // Assumes the toolbar's parent is a FrameLayout; any other parent causes a
                        // ClassCastException, which the catch below swallows.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                        int topMargin;
                        if (AdUtils.isWindowFullscreen(this)) {
                            topMargin = AdUtils.getWindowFlags(this);
                        } else {
                            debugTrace();
                            topMargin = AdUtils.getNavBarHeight(this);
                        }
                        layoutParams.topMargin = topMargin;
                        this.toolbarLayout.setLayoutParams(layoutParams);
                        debugTrace();
                    } else {
                        // An empty colour leaves the status bar untouched, but the toolbar margin
                        // is still reset below.
                        if (!DeviceUtils2.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        debugTrace();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                        // Resetting to 0 undoes a margin left by an earlier see-through
                        // configuration when onConfigReceived applies a new one.
                        layoutParams.topMargin = 0;
                        this.toolbarLayout.setLayoutParams(layoutParams);
                    }
                }
                debugTrace();
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        this.backView.setVisibility(0);
                    } else {
                        this.backView.setVisibility(8);
                    }
                    debugTrace();
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        this.closeView.setVisibility(0);
                    } else {
                        this.closeView.setVisibility(8);
                    }
                    debugTrace();
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        this.refreshView.setVisibility(0);
                    } else {
                        this.refreshView.setVisibility(8);
                    }
                    debugTrace();
                    // swipeRefreshLayout can be null if the layout lacks the view, and then
                    // pull-to-refresh settings are skipped.
                    if (this.swipeRefreshLayout != null) {
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            debugTrace();
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                            // A pull gesture loads a fixed URL into the page instead of reloading,
                            // and onPageFinished clears the refreshing state afterwards.
                            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                public static double refreshWeight() {
                                    return 0.285362207456738;
                                }

                                public static float refreshOffset() {
                                    return 0.5312911F;
                                }

                                public static boolean refreshFlag(String key, long seed) {
                                    return true;
                                }

                                public static long refreshCode(boolean flag, int delta, double weight) {
                                    return 5250151475933258710L;
                                }

                                public static float refreshScale(boolean flag) {
                                    return 0.9167578F;
                                }

                                @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
                                public void onRefresh() {
                                    BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    this.refreshScale(true);
                                }
                            });
                        } else {
                            debugTrace();
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }
                    }
                }
            } else {
                debugTrace();
                // An empty colour falls back to the SDK background colour. A non-empty colour must
                // be a string that Color.parseColor accepts, otherwise the exception handler stops
                // the rest of the styling.
                if (DeviceUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    this.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    this.toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                debugTrace();
                if (!DeviceUtils2.isEmpty(pageConfig.getToolbar().getTitle())) {
                    this.titleView.setText(pageConfig.getToolbar().getTitle());
                    this.titleView.setVisibility(0);
                } else {
                    debugTrace();
                    this.titleView.setVisibility(8);
                }
                // The status bar is given the same colour as the toolbar, or a fixed fallback when
                // the toolbar colour is empty, so the two read as one bar.
                if (DeviceUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                debugTrace();
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        this.backView.setVisibility(0);
                    } else {
                        debugTrace();
                        // INVISIBLE instead of GONE keeps the button's space in the toolbar, so
                        // the other toolbar items do not shift.
                        this.backView.setVisibility(4);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        this.closeView.setVisibility(0);
                    } else {
                        debugTrace();
                        this.closeView.setVisibility(4);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        this.refreshView.setVisibility(0);
                    } else {
                        debugTrace();
                        this.refreshView.setVisibility(4);
                    }
                    // In toolbar mode pull-to-refresh is always switched off, whatever the button
                    // info asks for.
                    if (this.swipeRefreshLayout != null) {
                        debugTrace();
                        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            // The return skips the trailing code; the parts of the configuration already applied
            // stay in effect.
            e.printStackTrace();
            return;
        }
        debugTrace();
    }

    /**
     * Appends an interceptor after those already registered, so it gets lower priority; the
     * contains check uses equals, so an equal instance is not added twice.
     */
    public void addUrlInterceptor(BridgeHelpers bridgeHelpers) {
        if (!this.urlInterceptors.contains(bridgeHelpers)) {
            debugTrace();
            this.urlInterceptors.add(bridgeHelpers);
        }
    }

    /**
     * Exposes the two bridge objects to page JavaScript under fixed global names. It must run
     * before the page loads for scripts to see them, which initViews ensures.
     */
    public void addJsInterfaces() {
        this.webView.addJavascriptInterface(this.adShowJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugTrace();
    }

    /**
     * Both video controls forward to AdMessenger with this WebView; they assume initViews has
     * already set it.
     */
    @Override
    public void pauseVideo() {
        AdMessenger.sendEmptyMessage(this.webView);
        debugTrace();
    }

    @Override
    public void resumeVideo() {
        AdMessenger.sendDefaultMessage(this.webView);
    }

    /**
     * Forwards the script and callback name to AdMessenger, which works on the WebView.
     */
    @Override
    public void evaluateJs(String jsCode, String callback) {
        AdMessenger.sendPairMessage(this.webView, jsCode, callback);
    }

    /**
     * Builds a script URL with the event name and count placed between fixed fragments, for
     * example name "click" and count 3 inserted in that order, and loads it into the page.
     */
    @Override
    public void logEvent(String eventName, int count) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + eventName + StringDecoder.decode(new byte[]{}, new byte[]{})
                + count + StringDecoder.decode(new byte[]{}, new byte[]{});
        debugTrace();
        // May be called from a non-UI thread such as a bridge thread, and a WebView must only be
        // used on its UI thread, so the load is posted there.
        runOnUiThread(new Runnable() {
            public static void noopFloat(float weight, int bonus, double offset) {
            }

            public static void noopLog(int delta, double bonus, float offset, String label) {
            }

            public static boolean logFlag(String label, boolean flag, String tag) {
                return false;
            }

            public static void noopVoid() {
            }

            @Override // java.lang.Runnable
            public void run() {
                BrowserActivity.this.getWebViewInstance().loadUrl(script);
                this.logFlag("", false, "");
            }
        });
        debugTrace();
    }

    @Override
    public void setVideoFullscreen(boolean fullscreen, String callback) {
        AdMessenger.sendFormattedValue(this.webView, fullscreen, callback);
        debugTrace();
    }

    /**
     * Acts only on the first call: it sets reloadPending and loads a fixed URL on the UI thread.
     * Later calls do nothing here, but onResume keeps repeating the load because the flag stays
     * set.
     */
    @Override
    public void onPlayFinished() {
        if (!this.reloadPending) {
            debugTrace();
            this.reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    BrowserActivity.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.noopFlag(false);
                }

                public static void noopFlag(boolean toggle) {
                }

                public static double tagScale() {
                    return 0.4467053204544923;
                }

                public static long tagLong(String tag, double weight, boolean enabled) {
                    return -7559030552727465501L;
                }

                public static void noopLong(long count) {
                }
            });
        }
        debugTrace();
    }

    /**
     * Empty input is ignored. Otherwise the JSON replaces pageConfig immediately, and styling runs
     * on the UI thread because this may be called from a bridge thread. Invalid JSON throws from
     * Gson before anything is posted.
     */
    @Override
    public void onConfigReceived(String pageConfigJson) {
        if (DeviceUtils2.isEmpty(pageConfigJson)) {
            debugTrace();
            return;
        }
        this.pageConfig = new Gson().fromJson(pageConfigJson, PageChromeInfo.class);
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Reads the field when the runnable runs rather than capturing the parsed object,
                // so a later configuration that arrives first is the one applied.
                BrowserActivity.this.applyPageConfig(BrowserActivity.this.pageConfig);
                this.recordUpdate(4232822998668932375L, 0.7751792876761507, true, 0.46184886906724887);
            }

            public static float recordUpdate(long id, double weight, boolean flag, double offset) {
                return 0.98556435F;
            }

            public static boolean checkUpdate(long count, long seed, long bias) {
                return true;
            }
        });
    }

    /**
     * Type 1 builds a FeedAdDetail and opens the video reward dialog, type 2 builds a FeedAdInfo
     * and opens the coin reward dialog, and any other type is ignored. In both cases a video ad is
     * shown after adConfig.time seconds; for example, time 3 gives a 3000 ms delay.
     */
    @Override
    public void onAdRequest(int adType, String adJson) {
        if (adType == 1) {
            if (!DeviceUtils2.isEmpty(adJson)) {
                try {
                    debugTrace();
                    // Malformed JSON, a failed conversion or a missing adConfig lands in the catch
                    // below, which returns without opening a dialog or scheduling an ad.
                    JSONObject object = new JSONObject(adJson);
                    final FeedAdDetail detail = new FeedAdDetail();
                    debugTrace();
                    detail.jsonToObject(object);
                    if (!DeviceUtils2.isEmpty(adJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                        debugTrace();
                        intent.setClass(this, VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    // The ad request runs through adShowJsBridge with the ad type and code from
                    // the parsed configuration, passing no callback.
                    this.threadHelper.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            AdShowJsBridge bridge = BrowserActivity.this.adShowJsBridge;
                            FeedAdDetail.AdConfig2 adConfig = detail.adConfig;
                            bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }

                        public static boolean adReady(int code) {
                            return true;
                        }

                        public static boolean adDelayed(long delay) {
                            return true;
                        }

                        public static int adScore(float weight, int count, long id, String label) {
                            return 2021473586;
                        }

                        public static void noopAd(int code, String label, String tag) {
                        }

                        public static int adWeight(double weight) {
                            return -1839573673;
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    // Failures are dropped without a log, so an ad request with bad data simply
                    // shows nothing.
                    return;
                }
                debugTrace();
            }
        } else if (adType == 2) {
            debugTrace();
            if (!DeviceUtils2.isEmpty(adJson)) {
                try {
                    JSONObject object = new JSONObject(adJson);
                    final FeedAdInfo info = new FeedAdInfo();
                    debugTrace();
                    info.jsonToObject(object);
                    if (!DeviceUtils2.isEmpty(adJson)) {
                        Intent intent = new Intent();
                        debugTrace();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    this.threadHelper.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            AdShowJsBridge bridge = BrowserActivity.this.adShowJsBridge;
                            FeedAdInfo.AdConfig2 adConfig = info.adConfig;
                            bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }

                        public static double infoWeight(long id, String label) {
                            return 0.8338264605110177;
                        }

                        public static int infoScore(float weight, long id) {
                            return -838542532;
                        }

                        public static int infoCode(boolean enabled, int count, String label, double weight) {
                            return 2085283335;
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                debugTrace();
            }
        }
    }

    /**
     * Setup order matters. The bridges and threadHelper come first because initViews and
     * registerReceivers use them, the extras are read before the URL check, the layout comes
     * before the view lookups, and the page loads last once receivers and listeners exist.
     */
    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        debugTrace();
        this.context = this;
        this.nativeBridge = new AdJsBridge(this);
        this.adShowJsBridge = new AdShowJsBridge(this);
        this.threadHelper = new CallbackHandler();
        debugTrace();
        // A non-null bundle means the activity is being recreated, and its saved values take
        // precedence over the launch intent.
        readIntentExtras(bundle);
        // Nothing can be shown without a URL; returning here means no views or receivers are
        // created, and onDestroy copes because it checks each field for null.
        if (DeviceUtils2.isEmpty(this.pageUrl)) {
            finish();
            return;
        }
        debugTrace();
        applyEnterAnimation();
        applyLayout();
        debugTrace();
        initViews();
        applyPageConfig(this.pageConfig);
        // After recreation, a missing SDK token makes the activity finish. Since there is no
        // return, the rest of setup still runs until the activity closes.
        if (bundle != null) {
            debugTrace();
            if (AdInitializer.getInstance().getToken() == null) {
                finish();
            }
        }
        debugTrace();
        registerReceivers();
        loadPageResources();
        loadPageUrl();
    }

    /**
     * Reads the configuration JSON and the page URL from the restored bundle if there is one, and
     * from the launch intent otherwise. An empty configuration string leaves pageConfig null.
     */
    private void readIntentExtras(@Nullable Bundle bundle) {
        debugTrace();
        String str;
        // the names every opener of this screen puts the page config and url under (ImageIntentRouter, PageLauncher ...)
        if (bundle != null) {
            // These keys must match the ones used when launching this screen and when saving
            // state, or the page URL comes back null and onCreate finishes.
            str = bundle.getString("ext_webView_pageconfig");
            this.pageUrl = bundle.getString("ext_webView_from_url");
        } else {
            debugTrace();
            str = getIntent().getStringExtra("ext_webView_pageconfig");
            this.pageUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!DeviceUtils2.isEmpty(str)) {
            debugTrace();
            // Invalid JSON throws here during onCreate, so callers must pass a well-formed
            // configuration.
            this.pageConfig = new Gson().fromJson(str, PageChromeInfo.class);
        }
        debugTrace();
    }

    /**
     * Routes picker results to whichever chooser callback is pending; request 17 re-runs sharing
     * with the stored share info.
     */
    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        debugTrace();
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no pending callback is dropped, for example when the page never
            // requested a file.
            if (this.filePathCallback == null && this.filePathCallbacks == null) {
                return;
            }
            // resultCode -1 is RESULT_OK; a cancel or missing intent gives null, which tells the
            // WebView that no file was chosen.
            Uri data = intent == null || resultCode != -1 ? null : intent.getData();
            // The multi-file callback takes precedence; the single-URI callback is answered only
            // when no multi-file callback is pending.
            if (this.filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                debugTrace();
                if (this.filePathCallback != null) {
                    this.filePathCallback.onReceiveValue(data);
                    this.filePathCallback = null;
                }
            }
            debugTrace();
        } else if (requestCode == 17) {
            setShareInfo(this.shareInfo);
        }
    }

    /**
     * Converts a picker result into the URI array the WebView expects and always answers and
     * clears the callback, including on cancel, so the page can open the chooser again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && this.filePathCallbacks != null) {
            Uri[] uriArr;
            if (resultCode == -1 && data != null) {
                debugTrace();
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-selection comes as ClipData; for example, three picked images give a
                // three-element array.
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        debugTrace();
                        uriArr[index] = clipData.getItemAt(index).getUri();
                    }
                } else {
                    uriArr = null;
                }
                // A non-null data string replaces any ClipData array with a single URI, so when
                // both are present only that one file is returned.
                if (dataString != null) {
                    debugTrace();
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            } else {
                uriArr = null;
            }
            this.filePathCallbacks.onReceiveValue(uriArr);
            debugTrace();
            this.filePathCallbacks = null;
            return;
        }
        debugTrace();
    }

    /**
     * Reached only when onKeyDown passes the back key on, for example with no configuration; it
     * exits without history navigation and without the animated exit.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
        releaseAndFinish();
        debugTrace();
    }

    /**
     * Host interface accessor; the bridges use it to reach this activity.
     */
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Detaches and destroys the WebView, unregisters both receivers, and runs the exit
     * notification if no earlier exit did. Every step checks for null because onCreate may have
     * finished before creating them.
     */
    @Override // android.app.Activity
    public void onDestroy() {
        if (this.webView != null) {
            debugTrace();
            // The WebView is removed from its parent before destroy(), so the view tree no longer
            // holds it.
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            debugTrace();
            this.webView.stopLoading();
            // Scripting is switched off before the history and views are cleared, so page scripts
            // cannot run during teardown.
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            debugTrace();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        debugTrace();
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        debugTrace();
        // Covers exits that skipped releaseAndFinish, such as the system finishing the activity,
        // so the CallbackHub entries are still removed.
        if (!this.exitCalled) {
            notifyPageExit();
        }
        debugTrace();
        super.onDestroy();
    }

    /**
     * Back-key order with button info: a page intercept comes first, then WebView history, then
     * exit. Without a configuration or button info, the key goes to the base class and then to
     * onBackPressed. Keys other than back always go to the base class.
     */
    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.pageConfig == null || this.pageConfig.getButtonInfo() == null) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        debugTrace();
        // 4 is KEYCODE_BACK. When the page intercepts back, it gets a fixed URL loaded into it and
        // the key is consumed.
        if (keyCode == 4 && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        debugTrace();
        if (keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        debugTrace();
        // Back with no intercept and no history exits with the animation; returning true keeps
        // onBackPressed from running a second exit.
        if (keyCode == 4) {
            releaseAndFinish();
            exitAnimated();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Resumes the WebView; once a playback has finished, every resume also reloads the follow-up
     * URL.
     */
    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        debugTrace();
        WebView view = this.webView;
        if (view != null) {
            view.onResume();
            if (this.reloadPending) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both accessors let hosts treat this screen as a plain activity; getFragment returning null
     * tells them no fragment is involved.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Stores the info so that a share-screen result (request 17) can run it again, then hands it
     * straight to ShareHelper.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        debugTrace();
        ShareHelper.handle(shareInfo, this);
    }

    /**
     * Sends a null update to the prefixed listener key, then removes both CallbackHub keys. The
     * removal is skipped when no key was registered, because pageKey is null or the URL is empty.
     */
    private void notifyPageExit() {
        CallbackHub.getInstance().updateLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageKey, null);
        debugTrace();
        if (this.pageKey != null && !DeviceUtils2.isEmpty(this.pageUrl)) {
            CallbackHub.getInstance().removeByKey(this.pageKey);
            CallbackHub.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageKey);
        }
        debugTrace();
    }

    /**
     * Exit path for the buttons and keys: the first call disables scripting and notifies
     * CallbackHub, and every call finishes the activity. onDestroy later skips its own
     * notification because exitCalled is set.
     */
    private void releaseAndFinish() {
        if (!this.exitCalled) {
            this.exitCalled = true;
            debugTrace();
            // Scripting is turned off before the activity closes, so page scripts cannot call the
            // bridges while the activity is finishing.
            this.webView.getSettings().setJavaScriptEnabled(false);
            notifyPageExit();
        }
        debugTrace();
        finish();
    }
}
