/*
 * Wraps a remote banner implementation as a public ad object and provides static entry points to
 * request, preload and check banner ads. Every getAd overload ends up in a six-argument form that
 * passes the slot key, expected size, request info and listener to RpcSdk.getBannerAd, while
 * preloadAd and isReady pass straight to RpcSdk. The constructor registers the new instance on its
 * remote as the interaction listener, so click, close and show events return through this object
 * and are forwarded to the current AdListener. That listener field is shared by setAdListener,
 * destroy and the callbacks, and once destroy clears it, later events are dropped.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.remote.IBannerAdRemote;

/**
 * 提供banner 广告使用
 */
public class BannerAd extends NoahAd implements IAdInteractionListener, IBannerAdRemote {

    private static final String TAG = "BannerAd";

    /**
     * Same object that is handed to the superclass constructor, kept under the banner type so
     * getView can reach it without a cast.
     */
    private final IBannerAdRemote mBannerRemote;

    /**
     * Null until a listener is given, and null again after destroy, so every callback must check
     * it before use.
     */
    @Nullable
    private AdListener mAdListener;

    public BannerAd(@Nullable AdListener adListener, IBannerAdRemote bannerAdRemote) {
        super(bannerAdRemote);
        this.mAdListener = adListener;
        this.mBannerRemote = bannerAdRemote;
        // mAdListener is assigned before this registration, so an event the remote delivers right
        // after registering already finds the caller's listener.
        bannerAdRemote.setInteractionListener(this);
    }

    /**
     * @deprecated use {@link #getAd(Context, String, AdListener)} instead.
     */
    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String adSlotKey, @NonNull AdListener adListener) {
        // Passes a null RequestInfo, and the next overload then supplies -1 for both expected
        // width and height.
        getAd(activity, adSlotKey, null, adListener);
    }

    /**
     * 请求广告获取广告接口
     *
     * @deprecated use {@link #getAd(Context, String, RequestInfo, AdListener)} instead.
     */
    @Deprecated
    public static void getAd(@NonNull Activity act, @NonNull String adSlotKey, @Nullable RequestInfo requestInfo, @NonNull AdListener adListener) {
        // The -1 pair is the value every overload here uses when the caller gives no size.
        getAd(act, adSlotKey, -1, -1, requestInfo, adListener);
    }

    /**
     * 请求广告获取广告接口
     *
     * @deprecated use {@link #getAd(Context, String, int, int, AdListener)} instead.
     */
    @Deprecated
    public static void getAd(@NonNull Activity act, @NonNull String adSlotKey, int expectWidth, int expectHeight, @NonNull AdListener adListener) {
        getAd(act, adSlotKey, expectWidth, expectHeight, null, adListener);
    }

    /**
     * 请求广告获取广告接口
     *
     * @deprecated use {@link #getAd(Context, String, int, int, RequestInfo, AdListener)} instead.
     */
    @Deprecated
    public static void getAd(@NonNull Activity act, @NonNull String adSlotKey, int expectWidth, int expectHeight, @Nullable RequestInfo requestInfo, @NonNull AdListener adListener) {
        // Any Throwable from the request is reported through NHLogger.sendException and does not
        // reach the caller; only a failure inside that report is rethrown.
        try {
            RpcSdk.getBannerAd(act, adSlotKey, expectWidth, expectHeight, requestInfo, adListener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 请求广告获取广告接口
     *
     * @param context     建议传入 Activity
     * @param bannerSlotKey 广告位 id
     */
    public static void getAd(@NonNull Context context, @NonNull String bannerSlotKey, @NonNull AdListener adListener) {
        // Same chain as the deprecated form: null RequestInfo here, then -1 width and height one
        // step later.
        getAd(context, bannerSlotKey, null, adListener);
    }

    /**
     * 请求广告获取广告接口
     *
     * @param context     建议传入 Activity
     * @param bannerSlotKey 广告位 id
     */
    public static void getAd(@NonNull Context context, @NonNull String bannerSlotKey, int expectWidth, int expectHeight, @NonNull AdListener adListener) {
        getAd(context, bannerSlotKey, expectWidth, expectHeight, null, adListener);
    }

    /**
     * 请求广告获取广告接口
     *
     * @param context     建议传入 Activity
     * @param bannerSlotKey 广告位 id
     * @param requestInfo 广告请求信息
     */
    public static void getAd(@NonNull Context context, @NonNull String bannerSlotKey, @Nullable RequestInfo requestInfo, @NonNull AdListener adListener) {
        // Supplies -1 for expected width and height when only request info is given.
        getAd(context, bannerSlotKey, -1, -1, requestInfo, adListener);
    }

    /**
     * 请求广告获取广告接口
     */
    public static void getAd(@NonNull Context context, @NonNull String bannerSlotKey, int expectWidth, int expectHeight, @Nullable RequestInfo requestInfo, @NonNull AdListener adListener) {
        // Request failures are logged through NHLogger and swallowed, so callers learn of problems
        // only through the listener or not at all.
        try {
            RpcSdk.getBannerAd(context, bannerSlotKey, expectWidth, expectHeight, requestInfo, adListener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * @deprecated use {@link #preloadAd(Context, String, IAdPreloadListener)} instead.
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity act, @NonNull String bannerSlotKey, @Nullable IAdPreloadListener adPreloadListener) {
        // Deprecated Activity form; it fills in the -1 size pair before calling RpcSdk.
        preloadAd(act, bannerSlotKey, -1, -1, adPreloadListener);
    }

    /**
     * @deprecated use {@link #preloadAd(Context, String, int, int, IAdPreloadListener)} instead.
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity act, @NonNull String bannerSlotKey, int expectWidth, int expectHeight, @Nullable IAdPreloadListener adPreloadListener) {
        // Unlike getAd, the preload path has no try/catch, so an exception from
        // RpcSdk.preloadBannerAd reaches the caller.
        RpcSdk.preloadBannerAd(act, bannerSlotKey, expectWidth, expectHeight, adPreloadListener);
    }

    /**
     * 预加载广告
     *
     * @param context     建议传入 Application
     * @param bannerSlotKey 广告位 id
     */
    public static void preloadAd(@NonNull Context context, @NonNull String bannerSlotKey, @Nullable IAdPreloadListener adPreloadListener) {
        // Fills in -1 for width and height, the same default used by getAd.
        preloadAd(context, bannerSlotKey, -1, -1, adPreloadListener);
    }

    /**
     * 预加载广告
     *
     * @param context     建议传入 Application
     * @param bannerSlotKey 广告位 id
     * @param adPreloadListener 预加载回调
     */
    public static void preloadAd(@NonNull Context context, @NonNull String bannerSlotKey, int expectWidth, int expectHeight, @Nullable IAdPreloadListener adPreloadListener) {
        // No exception handling here either; a null preload listener is passed on unchanged.
        RpcSdk.preloadBannerAd(context, bannerSlotKey, expectWidth, expectHeight, adPreloadListener);
    }

    /**
     * 广告是否准备就绪
     *
     * @param bannerSlotKey 广告位 id
     */
    public static boolean isReady(String bannerSlotKey) {
        // Readiness is looked up by slot key alone, without any size or request info.
        return RpcSdk.isReady(bannerSlotKey);
    }

    /**
     * 获取 banner 广告 view
     */
    @Override
    public View getView() {
        // The view comes from the remote each time it is requested; this class keeps no view of
        // its own.
        return mBannerRemote.getView();
    }

    /**
     * 设置广告监听
     */
    public void setAdListener(@Nullable AdListener adListener) {
        // Can be swapped at any time, and the next callback uses the new value, while null
        // silences callbacks.
        this.mAdListener = adListener;
    }

    /**
     * 释放广告资源
     */
    @Override
    public void destroy() {
        // Releases the inherited remote first, then clears the listener so a click, close or show
        // arriving afterwards is ignored.
        mRemote.destroy();
        mAdListener = null;
    }

    @Override
    public void onAdClicked() {
        // Reads the field once into a local, so a destroy or setAdListener running between the
        // check and the call cannot cause a NullPointerException.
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
        // banner 广告无需实现该方法
    }

    /**
     * Download status changes are not forwarded, and AdListener has no method that could receive
     * them.
     */
    @Override
    public void onDownloadStatusChanged(int status) {
    }

    /**
     * banner 广告回调
     */
    public interface AdListener {
        /**
         * 广告加载完成
         */
        void onAdLoaded(BannerAd bannerAd);

        /**
         * 广告加载失败
         */
        void onAdError(AdError error);

        /**
         * 广告被点击
         */
        void onAdClicked(BannerAd bannerAd);

        /**
         * 广告被关闭
         */
        void onAdClosed(BannerAd bannerAd);

        /**
         * 广告已展示
         */
        void onAdShown(BannerAd bannerAd);
    }
}
