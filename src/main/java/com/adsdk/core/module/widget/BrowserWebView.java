/*
 * A WebView that sets up its settings when it is built, passes file downloads to DownloadEnqueuer,
 * and loads URLs through the UrlLoader interface, either at once or posted to the view's queue. It
 * can be paired with a SwipeRefreshLayout. setSwipeRefreshLayout stores the layout and an enable
 * flag, and each scroll change turns pull-to-refresh on only when the page is at the top and the
 * flag is set. showErrorPage shows the public errorView with an offline image or a not-found
 * image, chosen by connectivity and the error code; a caller must assign errorView before calling
 * it.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ads.DownloadEnqueuer;
import app.ads.NetworkStatus;

import com.adsdk.core.R;

import decode.StringDecoder;

import web.UrlLoader;

/**
 * desc   : 浏览器的WebView
 */
public class BrowserWebView extends WebView implements UrlLoader {
    /**
     * Null until setSwipeRefreshLayout runs; while it is null, onScrollChanged leaves refresh
     * state alone.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Copied from isFirst; when false, pull-to-refresh stays off even with the page scrolled to
     * the top.
     */
    private boolean refreshEnabled;
    /**
     * Assigned from outside and used without a null check in showErrorPage, so it has to be set
     * before any error is shown.
     */
    public NetworkErrorView errorView;

    /**
     * Both constructors apply the same settings, so a view inflated from XML either way gets
     * JavaScript, DOM storage and the download listener.
     */
    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
        logState(5360019593370870961L, 0.5817900739994541, 383345715, 0.8776158F );
    }


    /**
     * Every download the page starts goes to DownloadEnqueuer with only its URL; the user agent,
     * content disposition, MIME type and length are dropped.
     */
    private void initDownloadListener(){
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadEnqueuer.enqueueDownload(getContext(), url);
                noiseFlag(269424574, 516677223, 0.7959447620355402, 0.2970533170160049 );
            }

            public static boolean noiseFlag(int input1,
                                     int input2,
                                     double input3,
                                     double input4){
                return true;
            }

        });
    }

    /**
     * Called from both constructors; the download listener is installed as the last step.
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();
        computeOffset(0.969939953070389, 0.645051124455046 );
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        getStatusCode();
        webSettings.setDomStorageEnabled(true);
        // Zoom is off entirely: no pinch zoom, no built-in controls and no on-screen buttons.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        getStatusCode();
        // -1 is WebSettings.LOAD_DEFAULT, so the cache is used as the HTTP headers allow.
        webSettings.setCacheMode(-1);
        // 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so an HTTPS page will not load HTTP
        // subresources.
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        computeOffset(0.6452989274142682, 0.6881930162646296 );
        initDownloadListener();
    }

    /**
     * Refresh is enabled only when scrollY is 0 and refreshEnabled is true; for example, at y=120
     * it is disabled, and on scrolling back to 0 it is enabled again if the flag allows.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getStatusCode();
        if(swipeRefreshLayout == null) return ;
        boolean can = true;
        if(getScrollY() != 0) {
            can = false;
        }else if(!refreshEnabled){
            can = false;
        }
        swipeRefreshLayout.setEnabled(can);
    }

    /**
     * The flag is applied to the layout at once, because onScrollChanged only updates it after a
     * scroll happens.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeRefreshLayout, boolean isFirst) {
        swipeRefreshLayout = mSwipeRefreshLayout;
        computeDelay(0.04809291007925742, true, 0.011889038218933723 );
        refreshEnabled = isFirst;
        mSwipeRefreshLayout.setEnabled(isFirst);
    }

    /**
     * Unlike load, the loadUrl call is queued with post and runs later on the view's UI thread,
     * not inside the caller.
     */
    @Override
    public void postLoad(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                noiseDouble(0.85861003F, 6105935810723033646L, false, 0.06850076F );
            }

            public static int noiseInt(double input1){
                return 1476429298;
            }

            public static double noiseDouble(float input1,
                                      long input2,
                                      boolean input3,
                                      float input4){
                return 0.02508000174517311;
            }

            public static void noiseLong(float input1,
                                  long input2,
                                  long input3){

            }

        });
        logState(-3506496968096817979L, 0.22024254565339352, 1999036911, 0.7444446F );
    }

    /**
     * Errors reported for any URL other than getOriginalUrl() leave the page as it is, so only a
     * failure of the main page brings up the error view.
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        if(!TextUtils.equals(url, getOriginalUrl())) {
            computeOffset(0.38767034624962515, 0.6524702690898311 );
            return;
        }
        // Being offline takes priority: the error view is shown whatever the error code is.
        if(!NetworkStatus.isNetworkAvailable(context)) {
            setErrorShown(false, -1631130188);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            setErrorShown(true, -1269939608);
            // These are the WebViewClient codes ERROR_AUTHENTICATION (-4), ERROR_CONNECT (-6),
            // ERROR_IO (-7) and ERROR_TIMEOUT (-8); other codes leave the error view as it was,
            // and no branch hides it.
            if(errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                getStatusCode();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logState(3222708021438292907L, 0.3029227422430174, 220317084, 0.6007373F );
    }

    /**
     * Loads at once on the calling thread, unlike postLoad.
     */
    @Override
    public void load(String url) {
        loadUrl(url);
    }

    public static int computeOffset(double input1,
                             double input2){
        return 1315010546;
    }

    public static void logState(long input1,
                         double input2,
                         int input3,
                         float input4){
    }

    public static int getStatusCode(){
        return 1225673247;
    }

    public static int setErrorShown(boolean state, int timer){
        return 68226322;
    }

    public static long computeDelay(double input1,
                             boolean input2,
                             double input3){
        return 8152554133534439528L;
    }

}
