/*
 * WebView that loads URLs on request, hands file downloads to DownloadEnqueuer, and keeps an
 * attached SwipeRefreshLayout enabled only while scrolled to the top. It shows an error view when
 * the page's own URL fails. Each constructor applies the settings once, before any load. errorView
 * is public and must be assigned by the caller before onReceivedError runs, because that method
 * dereferences it.
 */
package com.adsdk.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.R;

import app.ads.NetworkStatus;
import app.ads.DownloadEnqueuer;

import decode.StringDecoder;

import web.UrlLoader;

public class RefreshWebView extends WebView implements UrlLoader {

    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private boolean swipeEnabled;
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hosting context must be an Activity, or construction throws ClassCastException.
        activity = (Activity) getContext();
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With NEVER_ALLOW, an https page does not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, mime type and length
                // are not used.
                DownloadEnqueuer.enqueueDownload(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Before setSwipeRefreshLayout is called, scrolling changes nothing.
        if (refreshLayout == null) {
            return;
        }
        // Pull-to-refresh is allowed only when both hold; for example at scrollY 120 it is
        // disabled, so a downward swipe scrolls the page instead.
        refreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enableRefresh) {
        refreshLayout = swipeRefreshLayout;
        swipeEnabled = enableRefresh;
        // Set directly because onScrollChanged fires only after the first scroll.
        swipeRefreshLayout.setEnabled(enableRefresh);
    }

    @Override
    public void load(String url) {
        loadUrl(url);
    }

    @Override
    public void postLoad(final String url) {
        // Queues the load on the view's message queue, so it runs on the UI thread after the
        // current work.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        //错误和当前页面URL相同才显示错误页面
        if (! TextUtils.equals(failingUrl,getOriginalUrl())) {
            return;
        }

        // When offline, any error code shows the error view; when online, only these four codes
        // do, and other codes leave it as it was.
        if(!NetworkStatus.isNetworkAvailable(context)){
            //当前未联网
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }else{
            if(errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO){
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }


}
