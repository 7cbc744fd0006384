/*
 * Declares the ad-loading contract the app calls to show feed, native, splash, interstitial, video
 * and content ads, and to check or fill an ad cache. Most calls take an Activity, a position
 * string and sometimes an int type, and report back through one of the nested callback interfaces.
 * A second family takes an AdConfig and reports through IAdCallback types instead. Every method
 * returns void except isAdCached, so results arrive only through callbacks.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    /**
     * 信息流广告
     */
    int AD_TYPE_FEED = 0;

    /**
     * 开屏广告
     */
    int AD_TYPE_SPLASH = 1;

    /**
     * 横幅广告
     */
    int AD_TYPE_BANNER = 2;

    /**
     * 插屏广告
     */
    int AD_TYPE_INTERACTION = 3;

    /**
     * 激励视频广告
     */
    int AD_TYPE_REWARD = 4;

    /**
     * 全屏视频广告
     */
    int AD_TYPE_FULL_SCREEN = 5;

    /**
     * NATIVE广告
     */
    int AD_TYPE_FEED_NATIVE = 6;

    /**
     * 信息流广告
     * @param mContext
     * @param container
     * @param position
     */
    void loadFeed(Activity mContext, ViewGroup container, String position);

    /**
     * 信息流广告
     * @param mContext
     * @param container
     * @param position
     * @param callback
     */
    void loadFeed(Activity mContext, ViewGroup container, String position, QfqFeedCallback callback);

    /**
     * 信息流广告
     * @param mContext
     * @param container
     * @param type
     * @param position
     * @param callback
     */
    void loadFeed(Activity mContext, ViewGroup container, int type, String position, QfqFeedCallback callback);

    /**
     * Takes the int type before the container, unlike the loadFeed overload that takes it after
     * the container; the parameter is the base QfqFeedCallback, so a QfqNativeFeedCallback may be
     * passed as well.
     */
    void loadNativeFeed(Activity mContext, int type, ViewGroup container, String position, QfqFeedCallback callback);

    /**
     * Takes an ad count plus a width and height in place of a type.
     */
    void loadNativeFeed(Activity mContext, int count, ViewGroup container, int width, int height, String position, QfqFeedCallback callback);

    void loadSplash(Activity mContext, ViewGroup container, String position, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int type, String position, QfqInteractionCallback callback);

    void loadVideo(Activity mContext, int type, String position, QfqVideoCallback callback);

    /**
     * Differs from the overload above only in the callback type, so a call passing a bare null
     * callback would not compile as ambiguous.
     */
    void loadVideo(Activity mContext, int type, String position, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity mContext, int type, String position, String tips, String title, QfqVideoCallback callback);

    /**
     * Same as the overload above, with an extra int highlight between tips and title.
     */
    void loadVideoWithDialog(Activity mContext, int type, String position, String tips, int highlight, String title, QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String channel, QfqCpuAdCallback callback);

    /**
     * Takes the same activity, type and position triple as cacheAd, so a check and a cache call
     * can name the same slot.
     */
    boolean isAdCached(Activity activity, int type, String position);

    void cacheAd(Activity mContext, int type, String position);

    /**
     * Takes several ad kinds packed into one String rather than a single int type.
     */
    void cacheMixVideo(Activity mContext, String types, String position);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * Adds two optional hooks whose defaults do nothing, so an implementer still has to supply
     * only the inherited onAdShow() and onAdError.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        /**
         * Overloads the inherited no-argument onAdShow; the generic T lets the shown ad object be
         * handed over without this interface naming its type.
         */
        default <T> void onAdShow(T ad) {

        }
        default void onDislike() {}
    }

    interface QfqVideoCallback {
        void onFinish(boolean isFinish);
    }

    /**
     * Like QfqVideoCallback, plus an onAdShow notice.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean b);
    }

    interface QfqSplashGoCallback {
        void onAdShow(String pkg, String position);

        void onClose();

        void onClick();

        void onError();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String msg);
    }


    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
