/*
 * Full-screen ad handle that wraps a remote implementation and relays its interaction events to a
 * caller-supplied AdListener. The static entry points hand loading, preloading and readiness
 * checks to RpcSdk. The loading calls catch any Throwable and send it to NHLogger. The constructor
 * registers the instance as the remote's interaction listener, so clicks, closes, shows and video
 * events arrive through the IAdInteractionListener methods and are passed on with this ad as the
 * argument. show and destroy go straight to the remote.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.remote.IInterstitialAdRemote;

public class InterstitialAd extends NoahAd implements IAdInteractionListener, IInterstitialAdRemote {
    private static final String TAG = "InterstitialAd";

    @Nullable
    private AdListener mAdListener;


    /**
     * Kept with its interstitial type so that show can call the remote directly.
     */
    private IInterstitialAdRemote mInterstitialRemote;


    public InterstitialAd(@Nullable AdListener l, IInterstitialAdRemote remote) {
        super(remote);
        mAdListener = l;
        mInterstitialRemote = remote;
        // mAdListener is assigned before this registration, so any event the remote sends from now
        // on already finds the caller's listener.
        remote.setInteractionListener(this);
    }

    /**
     * 获取一个全屏广告ad，支持Context，如果界面使用全屏广告展示，建议使用这个方法
     * 传入Context，如果是Activity时，可以针对当前Activity界面自动处理一些生命周期，增加广告使用的便利。
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @NonNull AdListener l) {
        // Passes null request info, so this matches the four-argument overload without extra
        // request data.
        getAd(context, slotKey, null, l);
    }

    /**
     * 判断Slot的广告是否准备好。
     *
     * @param slotKey 广告位ID
     */
    public static boolean isReady(String slotKey) {
        return RpcSdk.isReady(slotKey);
    }

    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable IAdPreloadListener l) {
        RpcSdk.preloadInterstitialAd(context, slotKey, l);
    }

    /**
     * 获取一个全屏广告ad，支持Context，如果界面使用全屏广告展示，建议使用这个方法
     * 传入Context，如果是Activity时，可以针对当前Activity界面自动处理一些生命周期，增加广告使用的便利。
     * <p>
     * 使用接口参考 {@link #getAd(Context, String, AdListener)}
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @NonNull AdListener l) {
        try {
            RpcSdk.getInterstitialAd(context, slotKey, requestInfo, l);
        } catch (Throwable throwable) {
            // Any Throwable, errors included, stops here and goes to the logger instead of
            // reaching the caller.
            NHLogger.sendException(throwable);
        }
    }

    @Override
    public void destroy() {
        mRemote.destroy();
    }

    @Override
    public void onAdClicked() {
        if (mAdListener != null) mAdListener.onAdClicked(this);
    }

    @Override
    public void onAdClosed() {
        if (mAdListener != null) mAdListener.onAdClosed(this);
    }

    @Override
    public void onAdEvent(int code, Object arg1) {
        // Only codes 1 and 4 are relayed and arg1 is unused. For example, onAdEvent(4, null) calls
        // onVideoEnd(this), while any other code does nothing.
        if (mAdListener == null) return;
        switch (code) {
            case 1:
                mAdListener.onVideoStart(this);
                break;
            case 4:
                mAdListener.onVideoEnd(this);
                break;
        }
    }

    /**
     * Download status changes are accepted but not relayed, because AdListener has no matching
     * method.
     */
    @Override
    public void onDownloadStatusChanged(int status) {

    }

    @Override
    public void onAdShown() {
        if (mAdListener != null) mAdListener.onAdShown(this);
    }

    /**
     * Replaces or clears the listener; with null, every relay method here becomes a no-op.
     */
    public void setAdListener(@Nullable AdListener l) {
        this.mAdListener = l;
    }

    @Override
    public void show() {
        mInterstitialRemote.show();
    }

    /**
     * Kept for callers that pass an Activity; it hands the call straight to RpcSdk, like the
     * Context overload.
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity activity, @NonNull String slotKey, @Nullable IAdPreloadListener l) {
        RpcSdk.preloadInterstitialAd(activity, slotKey, l);
    }

    /**
     * 获取一个全屏广告ad，支持Activity，如果界面使用全屏广告展示，建议使用这个方法
     * 传入Activity，可以针对当前Activity界面自动处理一些生命周期，增加广告使用的便利。
     * <p>
     * 使用接口参考 {@link #getAd(Context, String, AdListener)}
     *
     * @deprecated 请使用接口 {@link #getAd(Context, String, RequestInfo, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String slotKey, @NonNull AdListener l) {
        getAd(activity, slotKey, null, l);
    }

    /**
     * 获取一个全屏广告ad，支持Activity，如果界面使用全屏广告展示，建议使用这个方法
     * 传入Activity，可以针对当前Activity界面自动处理一些生命周期，增加广告使用的便利。
     *
     * @deprecated 使用接口参考 {@link #getAd(Context, String, RequestInfo, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String slotKey, @Nullable RequestInfo params, @NonNull AdListener l) {
        try {
            RpcSdk.getInterstitialAd(activity, slotKey, params, l);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    /**
     * This class relays only clicks, closes, shows and video start and end; onAdLoaded and
     * onAdError are never called from this class.
     */
    public interface AdListener {
        /**
         * 广告加载成功
         */
        void onAdLoaded(InterstitialAd ad);

        /**
         * 广告加载失败
         *
         * @param error 错误
         */
        void onAdError(AdError error);

        /**
         * 全屏视频播放开始，此接口针对全屏视频才有效。
         */
        void onVideoStart(InterstitialAd ad);

        /**
         * 全屏视频播放完成，此接口针对全屏视频才有效。
         */
        void onVideoEnd(InterstitialAd ad);

        /**
         * 广告点击
         */
        void onAdClicked(InterstitialAd ad);

        /**
         * 广告被关闭
         *
         * @param ad 广告实体
         */
        void onAdClosed(InterstitialAd ad);

        /**
         * 广告展示
         *
         * @param ad 广告实体
         */
        void onAdShown(InterstitialAd ad);
    }
}
