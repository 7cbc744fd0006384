/*
 * Hosts a web page in a fragment: it reads a page URL and optional JSON chrome settings, builds a
 * toolbar and a BrowserWebView, and wires JavaScript bridges plus a WebViewClient that sends
 * other-host links to an activity and reloads same-host links with a captured header. Call order
 * matters: onAttach stores the activity, onCreate reads arguments, and onCreateView creates the
 * bridges and uiHandler before initViews uses them. onCreateView then registers receivers and
 * CallbackHub listeners and loads the page once a user exists; onDestroyView and onDestroy undo
 * those registrations. Ad and video callbacks become script loads, AdMessenger messages or reward
 * dialogs.
 */
package app.sdk.core.module.browser.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.ValueCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import decode.StringDecoder;

import sdk.adsdk.core.module.share.receiver.ShareBridge;
import app.ads.sdk.core.webbrowser.dialog.VideoRewardDialog;
import app.ads.sdk.core.webbrowser.dialog.CoinRewardDialog;
import sdk.ad.core.data.model.PageChromeInfo;
import app.ads.sdk.core.data.model.FeedAdInfo;
import app.ads.sdk.core.data.model.FeedAdDetail;
import sdk.adsdk.core.module.model.ad.ShareInfo;
import sdk.ad.core.data.model.UserInfo;
import com.adsdk.core.module.widget.NetworkErrorView;
import com.adsdk.core.module.widget.BrowserWebView;
import app.sdk.core.R;

import app.ads.ToastUtil;
import app.ads.DeviceInfoUtil;
import app.ads.DeviceUtils2;
import utils.ShareHelper;
import app.ads.AppInfo;

import ad.js.AdJsBridge;
import ad.js.AdShowJsBridge;

import ads.AdSdk;
import ads.UserSession;

import app.adsdk.callback.ActivityHost;

import jsbridge.NetworkJsBridge;
import jsbridge.BridgeHelpers;
import jsbridge.JsMethodInvoker;
import jsbridge.JsBridge;

import drawable.LoadingDrawable;

import ads.init.AdInitializer;

import app.ads3.CallbackHandler;
import app.ads3.AdMessenger;
import app.ads3.CallbackHub;

import app.ads4.AdUtils;

import jsbridge.JsCallback;
import listener.JsActionListener;

/**
 * 承载网页的页面容器。
 * 负责页面加载、文件选择与广告回调，并为JS提供原生桥接能力。
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements JsActionListener, ActivityHost {

    /**
     * MMKV key for the last page URL. readArguments and setPageData write it, and resolveUrl reads
     * it back when no page config was supplied.
     */
    private static final String URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private RelativeLayout toolbarLayout;
    private BrowserWebView webView;

    /**
     * Bridge built in initViews over webView. Its single handler routes each JS request through
     * dispatchUrlRequest, and the full client re-injects it on every page start and finish.
     */
    private JsBridge webLoader;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AdShowJsBridge adShowJsBridge;
    /**
     * Raised by incrementPageCount and reset to 0 by setPageData. Together with resumed it decides
     * whether incrementPageCount and onPlayFinished load their scripts.
     */
    private int pageCount = 0;
    /**
     * Last value of a request header captured in shouldInterceptRequest. When it is non-empty, it
     * is sent back as a header on same-host navigations.
     */
    private String referer;
    /**
     * Hex hash of pageUrl, set by loadPageContent. It is the CallbackHub key, both bare and
     * prefixed, so releaseResources can remove the same two listeners.
     */
    private String pageId;
    /**
     * Starts false and is set true only by the first onPlayFinished. Until then onPause and
     * onResume do not forward to the web view, and incrementPageCount loads nothing.
     */
    private boolean resumed = false;
    /**
     * Parsed from JSON in readArguments or setPageData. When it is null, loadHomePage loads the
     * URL from resolveUrl instead of pageUrl.
     */
    private PageChromeInfo pageConfig;
    private ShareBridge.DownloadReceiver downloadReceiver;
    private ShareBridge.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Pending callback from onShowFileChooser. handleFileChooserResult delivers the chosen URIs,
     * or null, once and then clears it.
     */
    private ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Pending single-URI callback from the openFileChooser overloads. onActivityResult uses it
     * only when filePathCallbacks is null.
     */
    private ValueCallback<Uri> uploadCallback;

    private Activity hostActivity;

    /**
     * Share info kept so that a result with request code 17 can pass it through ShareHelper.handle
     * again.
     */
    private ShareInfo pendingCallback;

    /**
     * Handlers tried in insertion order by dispatchUrlRequest. initViews adds NetworkJsBridge
     * first, and addListener appends others without duplicates.
     */
    private final List<BridgeHelpers> listeners = new ArrayList<>();

    private AdJsBridge jsBridge;

    /**
     * Request code of the image picker. onActivityResult and handleFileChooserResult act on picker
     * results only when this code matches.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private String pageUrl;
    /**
     * Runs the delayed work: hiding the loading view after 5 s and showing ads after a configured
     * delay. It is created in onCreateView, so these paths need the view to exist.
     */
    private CallbackHandler uiHandler;
    private LoadingDrawable loadingDrawable;
    /**
     * Guard that makes loadHomePage load only once. setPageData clears it so a new page can load.
     */
    private boolean pageLoaded;
    /**
     * Saved state takes precedence over fragment arguments, so a recreated fragment keeps its
     * earlier URL and config. Without saved state, getArguments() must be non-null or the bundle
     * read throws. A non-empty URL is cached in MMKV for resolveUrl, and a non-empty config string
     * is parsed by Gson; otherwise pageConfig is left as it was.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String serializedConfig = null;
        if (savedInstanceState != null) {
            serializedConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            serializedConfig = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isEmpty(pageUrl)) {
            MMKV.defaultMMKV().encode(URL_KEY, pageUrl);
        }
        if (!DeviceUtils2.isEmpty(serializedConfig)) {
            pageConfig = new Gson().fromJson(serializedConfig, PageChromeInfo.class);
        }
    }
    /**
     * Closing finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().finish();
            }
        };
    }
    /**
     * Registers two CallbackHub listeners keyed by the URL's hex hash, one under the hash and one
     * under a prefixed form of it. The first loads a script built from the event's id and pageUrl;
     * the second loads a fixed script. Nothing is registered when pageUrl is empty, and
     * releaseResources checks the same condition.
     */
    private void loadPageContent() {
        if (!DeviceUtils2.isEmpty(pageUrl)) {
            String sign = DeviceInfoUtil.hashToHex(pageUrl);
            pageId = sign;
            CallbackHub.getInstance().register(pageId, new CallbackHub.Listener() {
                @Override
                public void onEvent(String signId) {
                    getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + signId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
            CallbackHub.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId,
                    new CallbackHub.Listener() {
                        @Override
                        public void onEvent(String message) {
                            getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * Spins the tapped button with the rotate animation and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotate = AnimationUtils.loadAnimation(getHostActivity(), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                getWebView().reload();
            }
        };
    }
    /**
     * Results for another request code, or with no pending callback, are ignored. On cancel or a
     * null intent the callback receives null. Each ClipData item fills one URI; if the intent also
     * has a data string, a one-element array of that URI is delivered instead. The callback is
     * cleared afterwards, so a later result cannot call it again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallbacks == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                // 多选文件情况
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }

            // 单选文件情况
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;
    }
    /**
     * When a user is present the page loads at once. Otherwise loading waits for the session
     * listener's onUserLoaded, and an auth error leaves the page unloaded.
     */
    private void checkUserLogin() {
        if (AdSdk.getUserSession().getUser() == null) {
            AdSdk.getUserSession().registerSessionListener(new UserSession.AuthCallback() {
                @Override
                public void onUserLoaded(@Nullable UserInfo user, @Nullable String token) {
                    loadHomePage();
                }

                @Override
                public void onAuthError(@NonNull String errorMessage) {

                }
            });
        } else {
            loadHomePage();
        }
    }
    /**
     * Applies the visibility first. If the view is then visible, it creates the drawable on first
     * use, starts it and schedules a hide on the UI thread after 5000 ms. Hiding stops the
     * drawable. Each show schedules its own hide, and any exception is caught and printed.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHostActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Offers the request to each listener in order and stops at the first one that JsMethodInvoker
     * reports as handled. If none handles it, including when the list is empty,
     * IllegalArgumentException goes back to the bridge handler.
     */
    private void dispatchUrlRequest(Map jsRequest, JsCallback callback) throws Throwable {
        boolean isArgsOk = false;
        for (BridgeHelpers listener : listeners) {
            if (JsMethodInvoker.invokeMethod(listener, jsRequest, callback)) {
                isArgsOk = true;
                break;
            }
        }
        if (!isArgsOk) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Inflated with a null parent, so the XML root's layout params are not resolved against a
     * container.
     */
    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }
    /**
     * Without a page config the URL comes from resolveUrl, which is the cached URL or a default
     * built from the splash key. With a config, pageUrl is loaded. pageLoaded turns repeat calls,
     * such as a late session callback, into no-ops.
     */
    private void loadHomePage() {
        if (pageLoaded) {
            return;
        }

        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(pageUrl);
        }
        pageLoaded = true;
    }

    /**
     * Prefers the URL cached in MMKV. When that is empty, it appends a fixed suffix to
     * AppInfo.getSplashKey().
     */
    private String resolveUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(URL_KEY);
        if (!DeviceUtils2.isEmpty(cachedUrl)) {
            return cachedUrl;
        }
        return AppInfo.getSplashKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both receivers are inner instances of one ShareBridge over webView and jsBridge, so this
     * must run after initViews and after jsBridge exists. Each listens for one action through
     * LocalBroadcastManager, and onDestroyView unregisters both.
     */
    private void registerReceivers() {
        ShareBridge bridge = new ShareBridge(webView, jsBridge);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter down = new IntentFilter();
        down.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, down);
        wxShareResultReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wx = new IntentFilter();
        wx.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareResultReceiver, wx);
    }

    /**
     * Removes the two CallbackHub entries that loadPageContent added, under the same bare and
     * prefixed hash keys. It uses the same non-empty URL condition as registration.
     */
    private void releaseResources() {
        if (pageId != null && !DeviceUtils2.isEmpty(pageUrl)) {
            CallbackHub.getInstance().removeByKey(pageId);
            CallbackHub.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        }
    }

    /**
     * Finds the views, creates the JsBridge with its single handler and wires the buttons. On SDK
     * 25 or lower, on devices DeviceUtils2 marks as custom ROM, it reaches the inner system
     * WebView through a reflected field and gives it a smaller client. Otherwise the full client
     * goes on the BrowserWebView. The chrome client and JS interfaces come last, so both bridge
     * objects must already exist.
     */
    private void initViews(View rootView) {
        toolbarLayout = (RelativeLayout) rootView.findViewById(R.id.toolbar_rl);
        webView = (BrowserWebView) rootView.findViewById(R.id.tbsWebview);
        webLoader = new JsBridge(getHostActivity(), webView);
        listeners.add(new NetworkJsBridge());
        webLoader.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (request, callback1) -> {
            dispatchUrlRequest(request, callback1);
        });

        backButton = (ImageView) rootView.findViewById(R.id.back_iv);
        closeButton = (ImageView) rootView.findViewById(R.id.close_iv);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        refreshButton = (ImageView) rootView.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = (NetworkErrorView) rootView.findViewById(R.id.netErrorView);
        webView.errorView.retryButton = (Button) rootView.findViewById(R.id.reloadPageBtn);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.retryButton.setOnClickListener(createReloadListener());
        // If the field lookup or the cast fails, the exception is swallowed and no client is set
        // on this path.
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isCustomRomDevice()) {
            // 通过反射取得内部的系统WebView并直接设置WebViewClient
            try {
                Field webViewField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);
                WebView rawWebView = (WebView) webViewField.get(webView);
                rawWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A link leaves the web view when it starts with neither of two accepted
                        // prefixes, or when the current page's host differs from the target's host
                        // (&& binds tighter than ||). Such links go to an activity intent, with a
                        // toast when nothing resolves it. Returning true stops the web view from
                        // navigating by itself.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || view.getUrl() != null && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                                ToastUtil.showToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        } else {
                            // A same-host link is loaded by hand so the captured referer can go
                            // along as a header. With nothing captured, an empty header map is
                            // sent.
                            HashMap<String, String> headers = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                getWebView().loadUrl(url, headers);
                            } else {
                                getWebView().loadUrl(url, headers);
                            }
                            return true;
                        }
                    }
                });
            } catch (Exception ignore) {
            }
        } else {
            // Besides routing links, this client re-injects the bridge on page start and finish,
            // captures the header, and shows the error view on load errors.
            webView.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    // Re-injects the bridge after the page loads, then hides the spinner and stops
                    // any pull-to-refresh animation.
                    if (webLoader != null) {
                        webLoader.injectBridge();
                    }
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    WebViewFragment.this.webView.showErrorPage(getHostActivity(), i, s1);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    Map<String, String> getKey = webResourceRequest.getRequestHeaders();
                    if (getKey.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = getKey.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url_1) {
                    // Uses the same routing rule as the reflected client: a link with neither
                    // prefix, or a different host, goes to an activity intent; otherwise it is
                    // reloaded in place.
                    if (!url_1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !url_1.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || webView.getUrl() != null && !TextUtils.equals(Uri.parse(url_1).getHost(), Uri.parse(webView.getUrl()).getHost())) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url_1));
                        if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                            ToastUtil.showToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        // Loads in place with the captured header when there is one. Both branches
                        // return true, so default navigation never runs.
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(url_1, headers);
                        } else {
                            webView.loadUrl(url_1, headers);
                        }
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    if (webLoader != null) {
                        webLoader.injectBridge();
                    }
                    setLoadingVisible(View.VISIBLE);
                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                                WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    WebViewFragment.this.webView.showErrorPage(getHostActivity(), webResourceError.getErrorCode(),
                            webResourceRequest.getUrl().toString());
                }
            });
        }
        // The array-based onShowFileChooser and the legacy openFileChooser overloads store their
        // callback and open the same image picker. onActivityResult later sends the result to
        // whichever callback is pending.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView the callback will be answered later. It waits in
                // filePathCallbacks until onActivityResult delivers the result.
                filePathCallbacks = filePathCallback;
                openImageChooser();
                return true;
            }

            // These overloads have no @Override because they are not public WebChromeClient API.
            // Older WebView versions find them by signature.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadCallback = uploadFile;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                uploadCallback = uploadFile;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                uploadCallback = uploadFile;
                openImageChooser();
            }

        });
        addJsInterfaces();

    }
    /**
     * Starts an activity for result with request code 10000, on the external images content URI
     * with a fixed MIME type. If starting it throws, for example when no activity can handle it,
     * the exception is swallowed and the pending callback stays set.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception ignore) {
        }
    }
    /**
     * A null config does nothing. Otherwise it applies the status bar style, which reads the
     * pageConfig field rather than the argument. It sets the toolbar's top margin from
     * AdUtils.getWindowFlags for a fullscreen window, else from getNavBarHeight, and sets refresh
     * visibility. The toolbar must sit in a FrameLayout for the cast to work; any exception is
     * only printed.
     */
    public void applyPageConfig(PageChromeInfo config) {
        try {
            if (config != null) {
                applyStatusBarStyle();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int topMargin = AdUtils.isWindowFullscreen(hostActivity) ? AdUtils.getWindowFlags(hostActivity) : AdUtils
                        .getNavBarHeight(hostActivity);
                lp.topMargin = topMargin;
                toolbarLayout.setLayoutParams(lp);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    // Returning here skips only the pull-to-refresh setup; the refresh button's
                    // visibility is already set.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Pull-to-refresh loads a fixed script string instead of reloading
                                // the page.
                                getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallbacks == null) return;

            // Computed before the branch but used only by the legacy single-URI path.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setPendingCallback(pendingCallback);
        }
    }
    /**
     * Attached to the error view's retry button: reloads the page that failed.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView().reload();
            }
        };
    }
    public WebView getWebView() {
        return webView;
    }
    /**
     * Exposes both bridge objects to page JavaScript under fixed names. Interfaces take effect on
     * the next page load, and initViews calls this before checkUserLogin triggers any page load.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adShowJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each call raises pageCount. Once resumed is true, after the first onPlayFinished, each call
     * on a live webView loads a fixed script.
     */
    public void incrementPageCount() {
        pageCount++;
        if (webView != null && resumed && pageCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Loads a fixed script string through loadUrl rather than calling reload.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public Activity getHostActivity() {
        return hostActivity;
    }
    /**
     * Stores the share info and passes it straight to ShareHelper with the host activity. A result
     * with request code 17 calls this again with the stored value.
     */
    public void setPendingCallback(ShareInfo callback) {
        this.pendingCallback = callback;
        ShareHelper.handle(callback, getHostActivity());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an Activity.
        // getHostActivity and the broadcast registrations use this reference.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    /**
     * Order matters: both bridges must exist before initViews adds them as interfaces and
     * registerReceivers wraps jsBridge. uiHandler must exist before any client callback calls
     * setLoadingVisible.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsBridge = new AdJsBridge(this);
        adShowJsBridge = new AdShowJsBridge(this);
        uiHandler = new CallbackHandler();
        View rootView = inflateLayout(inflater);
        initViews(rootView);
        applyPageConfig(pageConfig);
        // When restored from saved state and AdInitializer has no token, the activity is asked to
        // finish, but the setup below still runs.
        if (savedInstanceState != null) {
            if (AdInitializer.getInstance().getToken() == null) {
                hostActivity.finish();
            }
        }
        registerReceivers();
        loadPageContent();
        checkUserLogin();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so a recreated view
        // registers fresh receivers without keeping the old ones.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the CallbackHub listeners so the hub no longer holds callbacks into this
        // fragment's web view.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards to the web view only after onPlayFinished has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void logEvent(String eventName, int count) {
        // Builds a script from a fixed prefix, eventName, a separator, count and a suffix.
        // runOnUiThread moves the load onto the UI thread when callers are on other threads.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                count + StringDecoder.decode(new byte[]{}, new byte[]{});
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void setVideoFullscreen(boolean success, String message) {
        // Passes the fullscreen result and message to the page through AdMessenger.
        AdMessenger.sendFormattedValue(webView, success, message);
    }

    @Override
    public void onPlayFinished() {
        // Only the first call does work: it sets resumed and, if pageCount is above 0, loads a
        // fixed script on the UI thread. getActivity() is null once the fragment is detached.
        if (!resumed) {
            resumed = true;
            if (pageCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }
    @Override
    public void resumeVideo() {
        // resumeVideo and pauseVideo each send a different fixed AdMessenger message to the web
        // view.
        AdMessenger.sendEmptyMessage(webView);
    }

    @Override
    public void pauseVideo() {
        AdMessenger.sendDefaultMessage(webView);
    }

    @Override
    public void evaluateJs(String key, String value) {
        // Passes the key and value to the page as one AdMessenger pair message.
        AdMessenger.sendPairMessage(webView, key, value);
    }

    @Override
    public void onConfigReceived(String eventName) {

    }

    @Override
    public void onAdRequest(int type, String data) {
        // Type 1 parses FeedAdDetail and opens CoinRewardDialog; type 2 parses FeedAdInfo and
        // opens VideoRewardDialog. Each then waits adConfig.time seconds (3 gives 3000 ms) before
        // adShowJsBridge shows a video ad of the configured type and code. Empty data, other
        // types, and any parse or field exception do nothing.
        if (type == 1) {
            if (!DeviceUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final FeedAdDetail feedAdDetail = new FeedAdDetail();
                    feedAdDetail.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedAdDetail);
                        intent.setClass(getActivity(), CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adShowJsBridge.showVideoAdWithType(feedAdDetail.adConfig.adType, feedAdDetail.adConfig.adCode, null);
                        }
                    }, feedAdDetail.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (type == 2) {
            if (!DeviceUtils2.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final FeedAdInfo feedAdInfo = new FeedAdInfo();
                    feedAdInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedAdInfo);
                        intent.setClass(getActivity(), VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adShowJsBridge.showVideoAdWithType(feedAdInfo.adConfig.adType, feedAdInfo.adConfig.adCode, null);
                        }
                    }, feedAdInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }
    }

    public void setPageData(String id, String data) {
        // Both id and data must be non-empty; otherwise a toast is shown and nothing changes.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // pageConfig is assigned before the null check, so a null parse result also clears the
            // previous config. Malformed JSON makes Gson throw, and this method does not catch it.
            pageConfig = gson.fromJson(data, PageChromeInfo.class);
            if (pageConfig == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // Resets pageCount, adopts id as the page URL, caches it for resolveUrl, and clears
            // pageLoaded so loadHomePage loads it. pageConfig is non-null here, so loadHomePage
            // loads pageUrl directly.
            pageCount = 0;
            this.pageUrl = id;
            MMKV.defaultMMKV().encode(URL_KEY, this.pageUrl);
            pageLoaded = false;
            loadHomePage();
        } else {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }
    public void applyStatusBarStyle() {
        // Acts only when pageConfig has status bar info, and passes its dark flag to DeviceUtils2.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
    /**
     * Appends a handler for dispatchUrlRequest unless an equal one is already listed. Handlers
     * added here are tried after NetworkJsBridge.
     */
    public void addListener(BridgeHelpers manager) {
        if (!listeners.contains(manager)) {
            listeners.add(manager);
        }
    }
}
