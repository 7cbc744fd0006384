package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.remote.IFullScreenAdRemote;

/**
 * 提供全屏视频广告使用。
 */
public class FullScreenVideoAd extends NoahAd implements IAdInteractionListener, IFullScreenAdRemote {

    private static final String TAG = "FullScreenVideoAd";

    /**
     * Set only in the constructor; show calls it directly.
     */
    private IFullScreenAdRemote mFullScreenRemote;

    /**
     * May be null. setAdListener can replace or clear it at any time.
     */
    @Nullable
    private AdListener mAdListener;

    public FullScreenVideoAd(@Nullable AdListener adListener, IFullScreenAdRemote fullScreenAdRemote) {
        super(fullScreenAdRemote);
        this.mAdListener = adListener;
        this.mFullScreenRemote = fullScreenAdRemote;
        // Registered after both fields are set, so an early callback already sees the listener.
        fullScreenAdRemote.setInteractionListener(this);
    }

    /**
     * 请求广告获取一个全屏视频广告{@link FullScreenVideoAd}。
     *
     * @param context           当前窗口的 Activity
     * @param adSlotKey         广告位 id
     * @param adRequestInfo  广告请求相关信息
     * @param fullScreenAdListener 全屏视频广告请求的回调接口
     * @deprecated 请使用 {@link #getAd(Context, String, RequestInfo, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity context, @NonNull String adSlotKey, @Nullable RequestInfo adRequestInfo, AdListener fullScreenAdListener) {
        // Request failures are reported through NHLogger rather than thrown. A failure while
        // reporting reaches the caller.
        try {
            RpcSdk.getFullScreenAd(context, adSlotKey, adRequestInfo, fullScreenAdListener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 请求广告获取一个全屏视频广告{@link FullScreenVideoAd}。
     *
     * @param context           当前窗口的 Context
     * @param adSlotKey         广告位 id
     * @param adRequestInfo  广告请求相关信息
     * @param fullScreenAdListener 全屏视频广告请求的回调接口
     */
    public static void getAd(@NonNull Context context, @NonNull String adSlotKey, @Nullable RequestInfo adRequestInfo, AdListener fullScreenAdListener) {
        try {
            // Same handling as the Activity overload: failures are reported and swallowed, unless
            // reporting itself throws.
            RpcSdk.getFullScreenAd(context, adSlotKey, adRequestInfo, fullScreenAdListener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 请求广告获取一个全屏视频广告{@link FullScreenVideoAd}。
     *
     * @param context           当前窗口的 Activity
     * @param adSlotKey         广告位 id
     * @param fullScreenAdListener 全屏视频广告请求的回调接口
     * @deprecated 请使用 {@link #getAd(Context, String, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity context, @NonNull String adSlotKey, AdListener fullScreenAdListener) {
        getAd(context, adSlotKey, null, fullScreenAdListener);
    }

    /**
     * 请求广告获取一个全屏视频广告{@link FullScreenVideoAd}。
     *
     * @param context           当前窗口的 Context
     * @param adSlotKey         广告位 id
     * @param fullScreenAdListener 全屏视频广告请求的回调接口
     */
    public static void getAd(@NonNull Context context, @NonNull String adSlotKey, AdListener fullScreenAdListener) {
        getAd(context, adSlotKey, null, fullScreenAdListener);
    }

    /**
     * 预加载全屏视频广告。
     *
     * @param activity  当前窗口的 Activity
     * @param adSlotKey 广告位 id
     * @param listener  预加载广告成功或失败后的回调接口，可以为 null
     * @deprecated 请使用 {@link #preloadAd(Context, String, IAdPreloadListener)}
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity activity, @NonNull String adSlotKey, @Nullable IAdPreloadListener listener) {
        // Preloading is not wrapped in a try, so exceptions from RpcSdk propagate.
        RpcSdk.preloadFullScreenAd(activity, adSlotKey, listener);
    }

    /**
     * 预加载全屏视频广告。
     *
     * @param context  当前窗口的 Context
     * @param adSlotKey 广告位 id
     * @param listener  预加载广告成功或失败后的回调接口，可以为 null
     */
    public static void preloadAd(@NonNull Context context, @NonNull String adSlotKey, @Nullable IAdPreloadListener listener) {
        RpcSdk.preloadFullScreenAd(context, adSlotKey, listener);
    }

    /**
     * 广告是否准备就绪。
     *
     * @param adSlotKey 广告位 id
     */
    public static boolean isReady(String adSlotKey) {
        return RpcSdk.isReady(adSlotKey);
    }

    /**
     * 展示全屏视频广告。
     */
    @Override
    public void show() {
        // Any throwable from the remote's show is reported and swallowed, so a failed show returns
        // normally. A throwable from reporting propagates.
        try {
            mFullScreenRemote.show();
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 设置广告回调。
     *
     * @param adListener 全屏广告的回调接口。
     */
    public void setAdListener(@Nullable AdListener adListener) {
        // Applies from the next callback on. Null silences all of them, video events included.
        this.mAdListener = adListener;
    }

    @Override
    public void onAdClicked() {
        // Read once into a local so that clearing the listener on another thread cannot cause a
        // NullPointerException between the check and the call.
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed() {
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdClosed(this);
        }
    }

    @Override
    public void onAdShown() {
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdShown(this);
        }
    }

    @Override
    public void onAdEvent(int type, Object args) {
        // With no listener, every event is dropped. Only types 1 and 4 are forwarded. Other types,
        // and args in every case, are ignored.
        AdListener adListener = mAdListener;
        if (adListener == null) {
            return;
        }
        switch (type) {
            case 1: // 视频开始播放
                adListener.onVideoStart(this);
                break;
            case 4: // 视频播放结束
                adListener.onVideoEnd(this);
                break;
            default:
                break;
        }
    }

    /**
     * Download status changes are not forwarded, since AdListener has no method for them.
     */
    @Override
    public void onDownloadStatusChanged(int status) {
    }

    /**
     * 全屏广告回调{@link AdListener} 接口
     */
    public interface AdListener {
        /**
         * 广告对象加载完成的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onAdLoaded(FullScreenVideoAd fullScreenVideoAd);

        /**
         * 请求广告失败的回调。
         *
         * @param adError 广告错误信息
         */
        void onAdError(AdError adError);

        /**
         * 全屏视频广告被点击的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onAdClicked(FullScreenVideoAd fullScreenVideoAd);

        /**
         * 全屏视频广告关闭的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onAdClosed(FullScreenVideoAd fullScreenVideoAd);

        /**
         * 全屏视频广告展示的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onAdShown(FullScreenVideoAd fullScreenVideoAd);

        /**
         * 全屏视频广告视频开始播放的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onVideoStart(FullScreenVideoAd fullScreenVideoAd);

        /**
         * 全屏视频广告视频播放结束的回调。
         *
         * @param fullScreenVideoAd 全屏广告对象
         */
        void onVideoEnd(FullScreenVideoAd fullScreenVideoAd);
    }
}
