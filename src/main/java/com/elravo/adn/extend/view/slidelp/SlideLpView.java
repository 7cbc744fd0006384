package com.elravo.adn.extend.view.slidelp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.elravo.adn.extend.view.slideunlock.SlideUnlockView;

/**
 * Slide up to open the landing page in place: the page is loaded in a web view (ahead of the slide
 * when preload is set), shown on the slide, and its load result is reported.
 */
public class SlideLpView extends SlideUnlockView {

    private final SlideLpConfig.Params params;
    private WebView webView;
    private long loadStart;
    private long preloadCost;
    private boolean loaded;
    private boolean opened;

    public SlideLpView(@NonNull SlideLpConfig.Params params) {
        super(params.context, params.callback, false, params.slideThreshold, "上滑查看详情");
        this.params = params;
        if (params.preload) {
            startLoad();
        }
    }

    private void startLoad() {
        if (webView != null || TextUtils.isEmpty(params.landingUrl)) {
            return;
        }
        webView = new WebView(getContext());
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onLoaded(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                onLoaded(false);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadStart = SystemClock.uptimeMillis();
        webView.loadUrl(params.landingUrl);
    }

    private void onLoaded(boolean success) {
        if (loaded) {
            return;
        }
        loaded = true;
        long cost = SystemClock.uptimeMillis() - loadStart;
        if (!opened) {
            preloadCost = cost;
        }
        if (params.lpCallback != null) {
            params.lpCallback.onPageLoadFinished(success, preloadCost, cost);
        }
    }

    @Override
    protected void onUnlock() {
        super.onUnlock();
        if (opened) {
            return;
        }
        opened = true;
        startLoad();
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (params.lpCallback != null) {
            params.lpCallback.onSlideLpOpen(1f);
        }
    }
}
