/*
 * Hosts a web page inside four full-size RelativeLayout layers stacked in the order root, anim,
 * dialog and tool. Each layer is added hidden and is shown only when a view is first placed on it
 * through addViewToLayer. The constructor registers with the lifecycle event center, builds the
 * layers and then calls initToolLayer and initView, so subclasses build their views only after the
 * layers exist. configWebViewClient wires the web view proxy taken from BrowserInfo: a page start
 * resets the JS API manager, a page finish updates the title, links that are not http go to other
 * apps, and downloads go to the downloader proxy. setActivity supplies the activity used to launch
 * those links, and release undoes the registrations.
 */
package com.elravo.adn.huichuan.webview.view.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.web.js.jssdk.JsApiManager;
import com.elravo.adn.huichuan.uclink.UcLinkUtil;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.webview.biz.IDownloaderProxy;
import com.elravo.adn.huichuan.webview.biz.IEventCallBack;
import com.elravo.adn.huichuan.webview.biz.IVideoProxy;
import com.elravo.adn.huichuan.webview.biz.IWebViewProxy;
import com.elravo.adn.huichuan.webview.event.BrowserLifeCycleEventCenter;
import com.elravo.adn.huichuan.webview.event.ILifeCycleListener;
import com.elravo.adn.huichuan.webview.param.BrowserInfo;
import com.elravo.adn.huichuan.webview.strategy.LayoutStrategy;
import com.elravo.api.IUcLinkHelper;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.lang.ref.WeakReference;

public abstract class BrowserBaseLayout extends FrameLayout implements ILifeCycleListener {
    @NonNull
    public RelativeLayout mRootLayer;
    @NonNull
    public RelativeLayout mDialogLayer;
    @NonNull
    public RelativeLayout mAnimLayer;
    @NonNull
    public RelativeLayout mToolLayer;

    @NonNull
    public BrowserInfo mParam;

    /**
     * One MATCH_PARENT params object is shared by all four layers, so each layer fills this frame.
     */
    @NonNull
    private final FrameLayout.LayoutParams WINDOW_LP = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    @Nullable
    public View mToolBar;

    /**
     * Read from the activity intent's "data" extra in setActivity and passed to
     * SdkActivityImpManager.unRegister in release; it stays null if setActivity never finds an
     * intent.
     */
    @Nullable
    private String mBridgeKey;
    @Nullable
    public WeakReference<Activity> mActivity;

    @Nullable
    public JsApiManager mJSApiManager;

    public BrowserBaseLayout(@NonNull BrowserInfo param) {
        super(param.getContext());
        // When the context is null the constructor returns here, so mParam and the layers are
        // never assigned.
        if (param.getContext() == null) {
            return;
        }
        // Registered before the layers are built; release unregisters it.
        BrowserLifeCycleEventCenter.getInstance().registerListener(this);
        this.mParam = param;

        // Added first, so it draws beneath the anim, dialog and tool layers that follow it.
        mRootLayer = new RelativeLayout(this.mParam.getContext());
        addLayerToLayout(mRootLayer);

        mAnimLayer = new RelativeLayout(this.mParam.getContext());
        addLayerToLayout(mAnimLayer);

        mDialogLayer = new RelativeLayout(this.mParam.getContext());
        addLayerToLayout(mDialogLayer);

        mToolLayer = new RelativeLayout(this.mParam.getContext());
        addLayerToLayout(mToolLayer);

        // initToolLayer runs before initView, and both run after all four layers exist. They run
        // inside this constructor, so field initializers in a subclass have not run yet when these
        // overrides execute.
        initToolLayer();
        initView();
    }

    public abstract void initView();

    public abstract ViewGroup getWebViewContainer();

    public void initToolLayer() {
    }

    @Override
    public void finish(){
        //do nothing.
    }

    /**
     * Returns without doing anything when BrowserInfo holds no web view proxy.
     */
    public void configWebViewClient() {
        if (getWebView() == null) {
            return;
        }
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Resets the JS API manager at each page start, before the new page's scripts run.
                if (mJSApiManager != null) {
                    mJSApiManager.reset();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    // setTitle ignores empty titles, and onWebPageFinished is always called
                    // afterwards as a subclass hook.
                    setTitle(view.getTitle());
                }
                onWebPageFinished();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks UC links first, then other links that are not http. Returning true stops
                // the web view from loading the URL itself, and anything else falls through to the
                // default handling.
                IUcLinkHelper helper = AdEngine.getGlobalConfig().getUcLinkHelper();
                boolean isUcLinkScheme = UcLinkUtil.isUcLink(url);
                if (isUcLinkScheme) {
                    if (helper != null) {
                        helper.startUCLink(mParam.getUrl(), url);
                    } else {
                        ClickUtil.openUcLink(getContext(), url, mParam.getWxAppId());
                    }
                    return true;
                }
                // The check is a prefix test on the lowercased URL, so both "http" and "https"
                // stay in the web view. For example, "tel:123" does not start with "http" and
                // becomes an intent. A null URL or a missing activity falls through to the default
                // handling.
                if (url != null && !url.toLowerCase().startsWith("http") && getActivity() != null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and the selector leaves the intent to be resolved
                        // only by its action, category and data.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(intent);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        getWebView().setWebChromeClient(new WebChromeClient());
        getWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download is dropped when no downloader proxy is set.
                if (getDownloader() != null) {
                    getDownloader().downloadApk(url);
                }
            }
        });
    }

    public void onWebPageFinished() {

    }

    /**
     * addViewInLayout attaches the view without requesting a layout pass. Each layer starts GONE
     * until addViewToLayer shows it.
     */
    private void addLayerToLayout(@Nullable View view) {
        if (view != null) {
            addViewInLayout(view, -1, WINDOW_LP);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without doing anything if either the view or the params is null. Otherwise it makes
     * the layer visible, detaches the view from any current parent (a view may have only one), and
     * then adds it.
     */
    public void addViewToLayer(@NonNull RelativeLayout layer, @Nullable View view,
                               @Nullable RelativeLayout.LayoutParams params) {
        if (view == null || params == null) {
            return;
        }
        if (layer.getVisibility() != View.VISIBLE) {
            layer.setVisibility(View.VISIBLE);
        }
        ensureViewDetach(view);
        layer.addView(view, params);
    }

    public void addViewToAnimLayer(@Nullable View view, @Nullable RelativeLayout.LayoutParams params) {
        addViewToLayer(mAnimLayer, view, params);
    }

    /**
     * Any exception thrown while removing the view is printed, not rethrown.
     */
    public void ensureViewDetach(@Nullable View view) {
        try {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the share and back icons and the title text with textColor, and skips any of these
     * views that are not in the hierarchy.
     */
    public void onThemeChanged(int bgColor, int textColor) {
        if (mToolBar != null) {
            mToolBar.setBackgroundColor(bgColor);
        }
        changeIvColor("noah_share_icon", textColor);
        changeIvColor("noah_back_icon", textColor);

        TextView titleView = findViewById(ResourceUtil.getIdRes("noah_titleView"));
        if (titleView != null) {
            titleView.setTextColor(textColor);
        }
    }

    private void changeIvColor(@NonNull String backIvName, int textColor) {
        ImageView ivBack = findViewById(ResourceUtil.getIdRes(backIvName));
        if (ivBack != null) {
            ivBack.setColorFilter(textColor);
        }
    }

    /**
     * A title that StringUtils2.isEmpty rejects leaves the current text unchanged.
     */
    public void setTitle(@Nullable String title) {
        TextView titleView = findViewById(ResourceUtil.getIdRes("noah_titleView"));
        if (titleView != null && !StringUtils2.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void addViewToDialog(@Nullable View view, @Nullable RelativeLayout.LayoutParams params) {
        addViewToLayer(mDialogLayer, view, params);
    }

    /**
     * Each proxy getter reads BrowserInfo on every call, so it returns whichever proxy the param
     * holds at that moment.
     */
    @Nullable
    public IWebViewProxy getWebView() {
        return mParam.getWebViewProxy();
    }

    @Nullable
    public IDownloaderProxy getDownloader() {
        return mParam.getDownloaderProxy();
    }

    @Nullable
    public IVideoProxy getVideoProxy() {
        return mParam.getVideoProxy();
    }

    @Nullable
    public View getVideoView() {
        // Null when no video proxy is set.
        return getVideoProxy() == null ? null : getVideoProxy().getView();
    }

    @Nullable
    public View getVideoPlayer() {
        return getVideoProxy() == null ? null : getVideoProxy().getVideoPlayer();
    }

    public int getOffset() {
        return 0;
    }

    @Nullable
    public IEventCallBack getEventCallBack() {
        return mParam.getEventCallBack();
    }

    public boolean isSdkScene() {
        return mParam.getLayoutStyle().mType == LayoutStrategy.Type.SDK_STYLE;
    }

    @Override
    public boolean onBackPressed() {
        if (getWebView() != null && getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        }
        return false;
    }


    /**
     * The lifecycle callbacks below are empty defaults that subclasses can override.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityAttachedToWindow() {

    }

    @Override
    public void onActivityDetachedFromWindow() {

    }

    @Override
    public void onActivityWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Clears the activity reference and unregisters from the lifecycle center. It then calls
     * release on the shared instance returned by getInstance and unregisters the bridge key.
     */
    public void release() {
        if (mActivity != null) {
            mActivity.clear();
            mActivity = null;
        }
        BrowserLifeCycleEventCenter.getInstance().unRegisterListener(this);
        BrowserLifeCycleEventCenter.getInstance().release();
        SdkActivityImpManager.unRegister(mBridgeKey);
    }

    @Nullable
    public Activity getActivity() {
        return mActivity == null ? null : mActivity.get();
    }

    /**
     * Keeps only a weak reference to the activity. It also copies the bridge key from the intent's
     * "data" extra, and keeps the previous key if the activity or its intent is missing.
     */
    public void setActivity(@Nullable WeakReference<Activity> activity) {
        mActivity = activity;
        if (this.mActivity != null && mActivity.get() != null
                && mActivity.get().getIntent() != null) {
            this.mBridgeKey = mActivity.get().getIntent().getStringExtra("data");
        }
    }

    /**
     * Subclasses map the integer action code to behaviour.
     */
    public abstract void handleAction(int action);
}
