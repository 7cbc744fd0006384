/*
 * Drives an in-app browser screen for the host activity. onCreate inflates the layout and then
 * calls initTopBar, initWebLayout, initVideoLayout and initView in that order, because each step
 * reads state set by the one before it (the title view, the web container, the video flag). A
 * FeedVideoView passed in through the static mVideoViewRef is moved from its own parent into a top
 * container, and vertical scroll events slide that video up while the web container grows to
 * match. When the activity is finishing, onPause moves the video back to its original parent and
 * clears both references. The WebViewClient sends UC links to a helper, sends non-http schemes out
 * as external intents, and starts downloads with ad details appended to the URL.
 */
package com.elravo.adn.huichuan.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.base.web.NoahWebView;
import com.elravo.adn.base.web.js.jssdk.JsApiManager;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.js.JsApiHelper;
import com.elravo.adn.huichuan.uclink.UcLinkUtil;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.feed.FeedVideoView;
import com.elravo.adn.huichuan.view.ui.widget.HCScrollFrameLayout;
import com.elravo.api.IActivityBridge;
import com.elravo.api.IUcLinkHelper;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.download.DownloadFacade;
import com.elravo.sdk.util.ResourceUtil;

import java.lang.ref.WeakReference;

public class BrowserActivityImp implements IActivityBridge {

    /**
     * Static and read in initVideoLayout. If it is non-null when onCreate runs, the video
     * container is shown; removeVideo clears it and sets it to null so a later screen starts
     * without it.
     */
    @Nullable
    public static WeakReference<FeedVideoView> mVideoViewRef;

    /**
     * Held weakly; getActivity returns null before attachActivity or after the activity is
     * collected.
     */
    private WeakReference<Activity> mActivity;
    private NoahWebView mWebView;
    private String mSourceUrl;
    private String mWxAppId;
    private LinearLayout mWebLayout;
    private String mTitle;
    private JsApiManager mJSApiManager;
    private TextView mTitleView;
    @Nullable
    private WeakReference<ViewGroup> mVideoParentViewRef;
    private FrameLayout mVideoLayout;
    private boolean isNeedShowVideoLayout;
    /**
     * Measured height of the moved video in pixels; it is the upper bound for mSlipDownDistance.
     */
    private int mVideoLayoutHeight;
    /**
     * 50dp converted to pixels, the threshold on remaining visible video height used by the scroll
     * listener.
     */
    private int mDistanceVideoPause;
    /**
     * How far, in pixels, the video has been pushed up, kept in the range 0 to mVideoLayoutHeight
     * by dynamicChangeLayout.
     */
    private float mSlipDownDistance = 0f;
    /**
     * Refreshed on every global layout and used to size the web container as the video collapses.
     */
    private float mScrollLayoutHeight;
    private HCScrollFrameLayout mHcScrollFrameLayout;
    @Nullable
    private String mBridgeKey;

    @Nullable
    private Activity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    /**
     * The back icon steps back through web history when possible and otherwise finishes the
     * activity; the close icon always finishes.
     */
    private void initTopBar(Activity activity) {
        configImmerseStatus(activity.getWindow());

        mTitleView = activity.findViewById(ResourceUtil.getIdRes("noah_titleView"));
        View backIcon = activity.findViewById(ResourceUtil.getIdRes("noah_back_icon"));
        View closeIcon = activity.findViewById(ResourceUtil.getIdRes("noah_close_icon"));
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    activity.finish();
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    private void initWebLayout(final Activity activity) {
        mWebLayout = activity.findViewById(ResourceUtil.getIdRes("noah_webview_container"));
        // Without the container no web view is created, so mWebView stays null and later steps
        // skip their web work.
        if (mWebLayout == null) {
            return;
        }

        // If construction throws, mWebView stays null; configWebViewClient and the rest of this
        // method then skip it.
        try {
            mWebView = new NoahWebView(activity);
        } catch (Throwable e) {
        }

        configWebViewClient(activity);

        Intent intent = activity.getIntent();
        mTitle = intent.getStringExtra("title");
        mSourceUrl = intent.getStringExtra("url");
        mWxAppId = intent.getStringExtra("wx_app_id");

        // mTitleView comes from initTopBar, which must already have run.
        mTitleView.setText(mTitle);

        if (mWebView != null) {
            mJSApiManager = JsApiHelper.getInstance().createApiManager(mWebView);

            if (!TextUtils.isEmpty(ApiConfig.getUa())) {
                mWebView.setUa(ApiConfig.getUa());
            }
            // Only http or https URLs are loaded; any other scheme or a null URL leaves the page
            // empty.
            if (isWebUrl(mSourceUrl)) {
                mWebView.loadUrl(mSourceUrl);
            }
            // -1, -1 means MATCH_PARENT in both directions.
            mWebLayout.addView(mWebView, -1, -1);
        }
    }

    private static boolean isWebUrl(@Nullable String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void initVideoLayout(Activity activity) {
        // The flag depends only on whether the reference object exists, so the container is shown
        // even if its referent has been collected; in that case the move below is skipped.
        isNeedShowVideoLayout = mVideoViewRef != null;
        mDistanceVideoPause = ScreenUtils.dp2px(activity, 50f);
        mVideoLayout = activity.findViewById(ResourceUtil.getIdRes("noah_video_container"));
        mVideoLayout.setVisibility(isNeedShowVideoLayout ? View.VISIBLE : View.GONE);
        if (mVideoViewRef == null || mVideoViewRef.get() == null) {
            return;
        }
        FeedVideoView videoView = mVideoViewRef.get();
        // The video is moved only if its parent is a ViewGroup, and that parent is remembered
        // weakly so removeVideo can put the video back.
        if (videoView.getParent() == null || !(videoView.getParent() instanceof ViewGroup)) {
            return;
        }
        mVideoParentViewRef = new WeakReference<>((ViewGroup) videoView.getParent());
        videoView.prepareForMove();
        // -1, -2 means full width and wrap-content height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        mVideoParentViewRef.get().removeView(videoView);
        mVideoLayout.addView(videoView, params);
        // The height measured in the previous placement pushes the web container's top margin
        // down, so the page starts below the video.
        mVideoLayoutHeight = videoView.getMeasuredHeight();
        if (mWebLayout != null) {
            FrameLayout.LayoutParams webParams = (FrameLayout.LayoutParams) mWebLayout.getLayoutParams();
            webParams.topMargin = mVideoLayoutHeight;
        }
        videoView.resume();
    }

    private void initView(Activity activity) {
        mHcScrollFrameLayout = activity.findViewById(ResourceUtil.getIdRes("noah_webview_tag_scroll_view"));
        // Keeps mScrollLayoutHeight current, because dynamicChangeLayout needs the full scroll
        // area height to size the web container.
        mHcScrollFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollLayoutHeight = mHcScrollFrameLayout.getMeasuredHeight();
            }
        });
        if (mWebView == null) {
            return;
        }
        // With a video, scroll gestures go to the layout listener first; without one, the web view
        // scrolls on its own.
        if (isNeedShowVideoLayout) {
            mHcScrollFrameLayout.setOnTagScrollListener(new HCScrollFrameLayout.OnTagScrollListener() {
                @Override
                public void onScroll(float distanceY) {
                    dynamicChangeLayout(distanceY);
                    if (mVideoViewRef == null || mVideoViewRef.get() == null) {
                        return;
                    }
                    FeedVideoView videoView = mVideoViewRef.get();
                    if (videoView.isFullScreen()) {
                        return;
                    }
                    // Compares the remaining visible video height with the 50dp threshold.
                    // Example: height 600 and slip 560 leave 40, which is at or under 150 at
                    // density 3, so play is called if shouldPause is true; otherwise resume is
                    // called if shouldResume is true.
                    if (mVideoLayoutHeight - mSlipDownDistance <= mDistanceVideoPause) {
                        if (videoView.shouldPause()) {
                            videoView.play();
                        }
                    } else {
                        if (videoView.shouldResume()) {
                            videoView.resume();
                        }
                    }
                }
            });
        } else {
            mWebView.setYScrollAble(true);
        }
    }

    private void configWebViewClient(final Activity activity) {
        if (mWebView == null) {
            return;
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The check is on the title extra, not the page: the page title replaces the shown
                // title only when the intent supplied a non-empty one.
                if (!TextUtils.isEmpty(mTitle)) {
                    mTitleView.setText(webView.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mJSApiManager != null) {
                    mJSApiManager.onPageStarted();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IUcLinkHelper ucLinkHelper = AdEngine.getInstance().getUcLinkHelper();
                // UC links are always consumed: through the helper with the source URL when one
                // exists, otherwise through ClickUtil with the WeChat app id.
                if (UcLinkUtil.isUcLink(url)) {
                    if (ucLinkHelper != null) {
                        ucLinkHelper.startUCLink(mSourceUrl, url);
                    } else {
                        ClickUtil.openUrl(getActivity(), url, mWxAppId);
                    }
                    return true;
                }
                // A null URL, or one starting with "http" in any case (which covers https), is
                // left to the default loading.
                if (url == null || url.toLowerCase().startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves the URI alone to choose the
                    // target of the browsable VIEW intent.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    return true;
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed launch still returns true, so the web view never tries to load the
                    // custom scheme itself.
                    return true;
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String contentType,
                                        long contentLength) {
                    // Four ad details from the intent are appended as query parameters, each
                    // falling back to an empty string, before the download is handed to
                    // DownloadFacade.
                    url = ScreenUtils.appendQueryParam(url, "addl_appinfo_name", getExtraString("ad_app_name", ""));
                    url = ScreenUtils.appendQueryParam(url, "addl_appinfo_logo", getExtraString("ad_app_logo", ""));
                    url = ScreenUtils.appendQueryParam(url, "addl_appinfo_pkg", getExtraString("ad_app_pkg", ""));
                    url = ScreenUtils.appendQueryParam(url, "addl_adinfo_pid", getExtraString("ad_pid", ""));
                    DownloadFacade.startDownload(activity, url, null, null, null, "");
            }
        });
    }

    private String getExtraString(String key, String defaultValue) {
        String ret = null;
        Activity activity = getActivity();
        if (activity != null) {
            ret = activity.getIntent().getStringExtra(key);
        }

        // The default is returned when the activity is gone or the extra is missing.
        return ret != null ? ret : defaultValue;
    }

    private static void configImmerseStatus(Window window) {
        // Lollipop and later get a white status bar, KitKat gets a translucent one, and older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void attachActivity(Activity activity, Resources resources) {
        // Resources are ignored; only a weak reference to the activity is kept.
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // Returns early if attachActivity was not called or the activity is gone, so no layout is
        // built.
        if (activity == null) {
            return;
        }
        mBridgeKey = activity.getIntent().getStringExtra("data");

        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId("noah_adn_browser_layout"), null);
        activity.setContentView(view);
        initTopBar(activity);
        initWebLayout(activity);
        initVideoLayout(activity);
        initView(activity);
    }

    /**
     * distanceY is subtracted from mSlipDownDistance, so negative values push the video up and
     * positive values pull it back down. The result is clamped to the range 0 to
     * mVideoLayoutHeight. Example: video 600, slip 100, scroll area 2000, distanceY -50 gives slip
     * 150, video y -150, top margin 450 and web height 2000-600+150=1550.
     */
    private void dynamicChangeLayout(float distanceY) {
        if (mVideoLayout == null || mWebLayout == null || mWebView == null) {
            return;
        }

        // When the page is already scrolled more than 10px, a downward pull scrolls the page
        // instead of bringing the video back.
        if (distanceY > 0 && mWebView.getScrollY() > 10) {
            return;
        }

        // Web scrolling stays off while the video moves, so the gesture changes the layout rather
        // than the page.
        mWebView.setYScrollAble(false);

        if (mSlipDownDistance - distanceY > mVideoLayoutHeight) {
            // Once the video is fully hidden, web scrolling is turned back on so further gestures
            // scroll the page.
            mSlipDownDistance = mVideoLayoutHeight;
            mWebView.setYScrollAble(true);
        } else if (mSlipDownDistance - distanceY <= 0) {
            mSlipDownDistance = 0;
        } else {
            mSlipDownDistance -= distanceY;
        }

        mVideoLayout.setY(-mSlipDownDistance);

        FrameLayout.LayoutParams webLayoutParams = (FrameLayout.LayoutParams) mWebLayout.getLayoutParams();
        webLayoutParams.topMargin = (int) (mVideoLayoutHeight - mSlipDownDistance);
        webLayoutParams.height = (int) (mScrollLayoutHeight - mVideoLayoutHeight + mSlipDownDistance);

        mWebLayout.setLayoutParams(webLayoutParams);
    }

    /**
     * Nothing is done here; the video is resumed in initVideoLayout and by the scroll listener.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        Activity activity = getActivity();
        if (activity != null) {
            // The video is returned only when the activity is finishing, while both views still
            // exist.
            if (activity.isFinishing()) {
                removeVideo();
            }
        }
    }

    private void removeVideo() {
        // Every reference must still be alive; otherwise the video is left where it is.
        if (mVideoViewRef == null || mVideoViewRef.get() == null || mVideoLayout == null || mVideoParentViewRef == null || mVideoParentViewRef.get() == null) {
            return;
        }
        FeedVideoView videoView = mVideoViewRef.get();
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        mVideoLayout.removeView(videoView);
        // Any parent it still has is detached first, so the addView below does not fail on a view
        // that already has a parent.
        if (videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup)videoView.getParent()).removeView(videoView);
        }
        mVideoParentViewRef.get().addView(videoView, params);
        mVideoParentViewRef.clear();
        mVideoParentViewRef = null;
        // Clearing the static reference stops a later browser screen from moving this video again.
        mVideoViewRef.clear();
        mVideoViewRef = null;
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            // RESULT_OK is set on every finish, and BrowserActivity calls this before
            // super.finish.
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public boolean onBackPressed() {
        // True means one web history step was taken; false lets the host run the default back
        // handling.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // mBridgeKey is null if onCreate returned early.
        SdkActivityImpManager.unRegister(mBridgeKey);
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False always leaves key handling to the host activity.
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void onUserLeaveHint() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // False always passes touches on to the host's default handling.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
