/*
 * Wraps a remote rewarded-ad object and exposes static entry points that hand loading, preloading
 * and readiness checks to RpcSdk. Each instance registers itself with the remote as the
 * interaction listener when it is constructed. It then turns the remote callbacks and numbered
 * action events into calls on an optional AdListener. show and destroy are passed straight to the
 * remote.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.remote.IRewardAdRemote;

public class RewardedVideoAd extends NoahAd implements IAdInteractionListener, IRewardAdRemote {

    private static final String TAG = "RewardedVideoAd";

    public interface AdListener {
        /**
         * Called when an ad is clicked.
         */
        void onAdClicked(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when an ad is dismissed.
         */
        void onAdClosed(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when a rewarded video starts.
         */
        void onVideoStart(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when video is completed.
         */
        void onVideoEnd(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when an ad is shown.
         */
        void onAdShown(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when an ad is loaded.
         */
        void onAdLoaded(RewardedVideoAd rewardedVideoAd);

        /**
         * Called when an ad load failed.
         */
        void onAdError(AdError adError);

        /**
         * Called when user playing ad video to complete.
         */
        void onRewarded(RewardedVideoAd rewardedVideoAd);
    }

    /**
     * The same object is also passed to the NoahAd superclass.
     */
    private final IRewardAdRemote mRewardRemote;
    /**
     * Only onAdEvent writes this field, and only while a listener is set.
     */
    private Object mExtInfo;
    @Nullable
    private AdListener mAdListener;


    public RewardedVideoAd(@Nullable AdListener nativeAdListener, IRewardAdRemote rewardAdRemote) {
        super(rewardAdRemote);
        mRewardRemote = rewardAdRemote;
        mAdListener = nativeAdListener;
        // Routes the remote's callbacks to onAdShown, onAdClicked, onAdClosed and onAdEvent below.
        // setInteractionListener on this class does nothing, so this registration cannot be
        // replaced through the wrapper.
        mRewardRemote.setInteractionListener(this);
    }

    public static void getAd(@NonNull Context context, @NonNull String slotId,
                             @Nullable RequestInfo requestInfo, AdListener adListener) {
        // Any Throwable thrown by the load call is caught and passed to NHLogger, so no exception
        // reaches the caller.
        try {
            RpcSdk.getRewardAd(context, slotId, requestInfo, adListener);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String slotId, @Nullable RequestInfo requestInfo, AdListener adListener) {
        try {
            RpcSdk.getRewardAd(activity, slotId, requestInfo, adListener);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    /**
     * 判断广告是否已返回。仅用于激励广告。
     */
    public static boolean isReady(String slotId) {
        // Unlike getAd, this method and preloadAd call RpcSdk without catching, so any exception
        // reaches the caller.
        return RpcSdk.isReady(slotId);
    }

    public static void getAd(@NonNull Context context, @NonNull String slotId, AdListener adListener) {
        // Passes a null RequestInfo to the full overload, which catches any failure.
        getAd(context, slotId, null, adListener);
    }

    @Deprecated
    public static void getAd(@NonNull Activity activity, @NonNull String slotId, AdListener adListener) {
        getAd(activity, slotId, null, adListener);
    }

    /**
     * 预加载广告，预加载的广告将会缓存，在获取广告时会优先获取缓存中的广告。
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotId, @Nullable IAdPreloadListener adPreloadListener) {
        RpcSdk.preloadRewardAd(context, slotId, adPreloadListener);
    }

    /**
     * @deprecated SDK全面弃用activity加载模式，请使用ApplicationContext
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity activity, @NonNull String slotId, @Nullable IAdPreloadListener adPreloadListener) {
        RpcSdk.preloadRewardAd(activity, slotId, adPreloadListener);
    }


    @Override
    public void show() {
        mRewardRemote.show();
    }

    /**
     * 获取最近一次广告事件透传的扩展信息
     */
    public Object getExtInfo() {
        return mExtInfo;
    }

    /**
     * Left empty, so the listener registered in the constructor stays in place.
     */
    @Deprecated
    @Override
    public void setInteractionListener(IAdInteractionListener adInteractionListener) {

    }

    @Override
    public void onAdEvent(int actionType, Object extInfo) {
        // Because this returns before extInfo is stored, getExtInfo keeps its previous value while
        // no listener is set.
        if (mAdListener == null) {
            return;
        }
        mExtInfo = extInfo;
        // 1: 视频开始，3: 获得奖励，4: 视频结束
        switch (actionType) {
            case 1:
                mAdListener.onVideoStart(this);
                break;
            case 4:
                mAdListener.onVideoEnd(this);
                break;
            case 3:
                mAdListener.onRewarded(this);
                break;
            // Any other code, such as 2, triggers no callback, although its extInfo has already
            // been stored above.
            default:
                break;
        }
    }

    @Override
    public void onAdShown() {
        if (mAdListener != null) {
            mAdListener.onAdShown(this);
        }
    }

    @Override
    public void onAdClicked() {
        if (mAdListener != null) {
            mAdListener.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed() {
        if (mAdListener != null) {
            mAdListener.onAdClosed(this);
        }
    }

    /**
     * Download status changes are not passed on to AdListener.
     */
    @Override
    public void onDownloadStatusChanged(int state) {

    }

    /**
     * Passing null stops all listener callbacks and also stops onAdEvent from updating the extra
     * info.
     */
    public void setAdListener(@Nullable AdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public void destroy() {
        // Only the remote is destroyed here; mAdListener is left in place.
        mRewardRemote.destroy();
    }
}
