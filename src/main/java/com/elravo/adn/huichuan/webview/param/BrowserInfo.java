/*
 * Immutable-style bundle of parameters for opening the browser page: context, URL, title, app id,
 * vertical-video flag, layout strategy and the proxies that do downloading, sharing, video, web
 * view and event work. Instances are made only through Builder, whose fields are copied once in
 * the private constructor. release tears down the web view and video proxies and drops the event
 * callback and the intercept proxy. The two dropped fields are the only non-final ones, so their
 * getters return null after release.
 */
package com.elravo.adn.huichuan.webview.param;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.webview.biz.IDownloaderProxy;
import com.elravo.adn.huichuan.webview.biz.IEventCallBack;
import com.elravo.adn.huichuan.webview.biz.IInterceptLoadUrlProxy;
import com.elravo.adn.huichuan.webview.biz.IShareProxy;
import com.elravo.adn.huichuan.webview.biz.IVideoProxy;
import com.elravo.adn.huichuan.webview.biz.IWebViewProxy;
import com.elravo.adn.huichuan.webview.strategy.LayoutStrategy;

import java.lang.ref.SoftReference;

public class BrowserInfo {

    /**
     * Held softly so that this object does not keep an Activity or other Context alive, and
     * getContext may return null once the referent is collected.
     */
    @Nullable
    private final SoftReference<Context> mContext;

    @Nullable
    public IDownloaderProxy getDownloaderProxy() {
        return mDownloaderProxy;
    }

    @Nullable
    public IEventCallBack getEventCallBack() {
        return mEventCallBack;
    }

    /**
     * Not annotated, but it returns null after release or when the builder never set it.
     */
    public IInterceptLoadUrlProxy getInterceptLoadUrlProxy(){
        return mInterceptLoadUrlProxy;
    }

    @NonNull
    public LayoutStrategy getLayoutStyle() {
        return mLayoutStyle;
    }

    @Nullable
    public IShareProxy getShareProxy() {
        return mShareProxy;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public IVideoProxy getVideoProxy() {
        return mVideoProxy;
    }

    @Nullable
    public IWebViewProxy getWebViewProxy() {
        return mWebViewProxy;
    }

    @Nullable
    public String getWxAppId() {
        return wxAppId;
    }

    public boolean isVerticalVideo() {
        return isVerticalVideo;
    }

    public static final class Builder {

        @NonNull
        private LayoutStrategy layoutStyle;

        @Nullable
        private SoftReference<Context> context;

        @Nullable
        private String url;

        @Nullable
        private String wxAppId;

        @Nullable
        private String title;

        private boolean isVerticalVideo;

        @Nullable
        private IVideoProxy videoProxy;

        @Nullable
        private IDownloaderProxy downloaderProxy;

        @Nullable
        private IWebViewProxy webViewProxy;

        @Nullable
        private IShareProxy shareProxy;

        @Nullable
        private IEventCallBack eventCallBack;

        @Nullable
        private IInterceptLoadUrlProxy interceptLoadUrlProxy;

        /**
         * Starts from a fresh LayoutStrategy, so an unset layout gives SDK_STYLE, DEFAULT video
         * and TOP_DIALOG_VIDEO_BOTTOM_WEB.
         */
        public Builder() {
            this.layoutStyle = new LayoutStrategy();
        }

        /**
         * Each build copies the current fields, but the LayoutStrategy is passed by reference, so
         * every BrowserInfo built from one builder shares the same mutable strategy object.
         */
        public BrowserInfo build() {
            return new BrowserInfo(this);
        }

        public Builder context(@Nullable Context context) {
            // A null context is still wrapped, so getContext returns null through get(). If
            // context() is never called, the field stays null and getContext returns null by the
            // null check instead.
            this.context = new SoftReference<>(context);
            return this;
        }

        public Builder downloaderProxy(@Nullable IDownloaderProxy downloaderProxy) {
            this.downloaderProxy = downloaderProxy;
            return this;
        }

        public Builder eventCallBack(@Nullable IEventCallBack eventCallBack) {
            this.eventCallBack = eventCallBack;
            return this;
        }

        public Builder interceptLoadUrlProxy(@Nullable IInterceptLoadUrlProxy interceptLoadUrlProxy) {
            this.interceptLoadUrlProxy = interceptLoadUrlProxy;
            return this;
        }

        public Builder isVerticalVideo(boolean isVerticalVideo) {
            this.isVerticalVideo = isVerticalVideo;
            return this;
        }

        public Builder layoutStyle(@NonNull LayoutStrategy layoutStyle) {
            this.layoutStyle = layoutStyle;
            return this;
        }

        public Builder shareProxy(@Nullable IShareProxy shareProxy) {
            this.shareProxy = shareProxy;
            return this;
        }

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        public Builder videoProxy(@Nullable IVideoProxy videoProxy) {
            this.videoProxy = videoProxy;
            return this;
        }

        public Builder webViewProxy(@Nullable IWebViewProxy webViewProxy) {
            this.webViewProxy = webViewProxy;
            return this;
        }

        public Builder wxAppId(@Nullable String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }
    }

    @NonNull
    private final LayoutStrategy mLayoutStyle;

    @Nullable
    private final String wxAppId;

    @Nullable
    private final String url;

    @Nullable
    private final String title;

    @Nullable
    private final IVideoProxy mVideoProxy;

    @Nullable
    private final IDownloaderProxy mDownloaderProxy;

    @Nullable
    private final IWebViewProxy mWebViewProxy;

    @Nullable
    private final IShareProxy mShareProxy;

    private final boolean isVerticalVideo;

    /**
     * Not final, because release clears it.
     */
    @Nullable
    private IEventCallBack mEventCallBack;

    private IInterceptLoadUrlProxy mInterceptLoadUrlProxy;

    @Nullable
    public Context getContext() {
        return mContext == null ? null : mContext.get();
    }

    /**
     * Order is web view destroy, then video onDestroy, then clearing the two nullable fields. A
     * second call invokes destroy and onDestroy again, since the proxy fields are final and never
     * cleared.
     */
    public void release() {
        if (getWebViewProxy() != null) {
            getWebViewProxy().destroy();
        }

        if (getVideoProxy() != null) {
            getVideoProxy().onDestroy();
        }

        if (mEventCallBack != null) {
            mEventCallBack = null;
        }

        // The check uses the getter, but the effect is only to drop the reference. executeTask is
        // not run here.
        if (getInterceptLoadUrlProxy() != null) {
            mInterceptLoadUrlProxy = null;
        }
    }

    /**
     * Reached only from Builder.build. All values are taken as they are at build time, so later
     * builder changes do not affect this object, apart from changes made through the shared
     * LayoutStrategy.
     */
    private BrowserInfo(Builder builder) {
        this.mLayoutStyle = builder.layoutStyle;
        this.mContext = builder.context;
        this.url = builder.url;
        this.wxAppId = builder.wxAppId;
        this.title = builder.title;
        this.isVerticalVideo = builder.isVerticalVideo;

        this.mVideoProxy = builder.videoProxy;

        this.mDownloaderProxy = builder.downloaderProxy;
        this.mWebViewProxy = builder.webViewProxy;
        this.mShareProxy = builder.shareProxy;
        this.mEventCallBack = builder.eventCallBack;
        this.mInterceptLoadUrlProxy = builder.interceptLoadUrlProxy;
    }

}
