/*
 * Wraps one loaded splash ad. The constructor registers the wrapper as its ISplashAdRemote's
 * interaction listener. Display, layout and price queries go straight to that remote. The remote's
 * callbacks come back as onAdShown, onAdClicked and integer-coded onAdEvent, and are relayed
 * either to the app's AdListener or, for the top-view sub ad, to a second listener stored by
 * showTopViewAd(ViewGroup, AdListener). Static helpers start loads and preloads through RpcSdk.
 * SplashAssets exposes the remote's INativeAssets as plain getters.
 */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.extend.SdkAdverConfigManager;
import com.elravo.common.INativeAssets;
import com.elravo.logger.NHLogger;
import com.elravo.remote.ISplashAdRemote;
import com.elravo.replace.ISplashRewardListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SplashAd extends NoahAd implements IAdInteractionListener, ISplashAdRemote {

    /**
     * Built once in the constructor from the remote's getRemoteMap(); getAdAssets() returns this
     * same instance each time.
     */
    @NonNull
    private SplashAssets mSplashAssets;

    @Nullable
    private Object mTag;

    /**
     * Target of every delegating call below; assigned only in the constructor and never
     * null-checked before use.
     */
    private ISplashAdRemote mSplashRemote;

    @Nullable
    private AdListener mAdListener;

    /**
     * Receives the sub-ad event codes 31 to 40 in onAdEvent; stays null until the two-argument
     * showTopViewAd runs, so those events are dropped before then.
     */
    private AdListener mSubAdListener;

    /**
     * Starts empty; getExtraAssets() hands out this map itself, so a caller's edits are seen by
     * every later caller.
     */
    private Map<String, String> mExtraAssets = new HashMap<>();

    /**
     * Order matters: setInteractionListener(this) must run before any remote callback fires, or
     * onAdShown, onAdClicked and onAdEvent would never reach this wrapper's listeners.
     */
    public SplashAd(@Nullable AdListener adListener, ISplashAdRemote adRemote) {
        super(adRemote);
        this.mAdListener = adListener;
        mSplashRemote = adRemote;
        mSplashRemote.setInteractionListener(this);
        mSplashAssets = new SplashAssets(adRemote.getRemoteMap());
    }

    /**
     * Same as the five-argument overload with a null RequestInfo.
     */
    public static void getAd(@NonNull Context context, @Nullable ViewGroup viewGroup, @NonNull String placementId, @NonNull AdListener listener) {
        getAd(context, viewGroup, placementId, null, listener);
    }

    /**
     * Results arrive through the listener; any Throwable from RpcSdk is reported to NHLogger and
     * swallowed, so the caller sees no exception.
     */
    public static void getAd(@NonNull Context context, @Nullable ViewGroup viewGroup, @NonNull String placementId, @Nullable RequestInfo requestInfo, @NonNull AdListener listener) {
        try {
            RpcSdk.getSplashAd(context, viewGroup, placementId, requestInfo, listener);
        } catch (Throwable error) {
            NHLogger.sendException(error);
        }
    }

    @Deprecated
    public static void getAd(@NonNull Activity activity, @Nullable ViewGroup viewGroup, @NonNull String placementId, @NonNull AdListener listener) {
        // Passes the Activity as the Context argument, with a null RequestInfo.
        getAd(activity, viewGroup, placementId, null, listener);
    }

    @Deprecated
    public static void getAd(@NonNull Activity activity, @Nullable ViewGroup viewGroup, @NonNull String placementId, @Nullable RequestInfo requestInfo, @NonNull AdListener listener) {
        try {
            RpcSdk.getSplashAd(activity, viewGroup, placementId, requestInfo, listener);
        } catch (Throwable error) {
            NHLogger.sendException(error);
        }
    }

    /**
     * 同步获取Ad实例
     */
    @Nullable
    public static SplashAd getAdSync(@NonNull String placementId, @NonNull AdListener listener) {
        // Returns null both when RpcSdk returns null and when it throws; in the second case the
        // error is first reported to NHLogger.
        try {
            return RpcSdk.getSplashAdSync(placementId, listener);
        } catch (Throwable error) {
            NHLogger.sendException(error);
        }
        return null;
    }

    public static void preloadAd(@NonNull Context context, @NonNull String placementId, @Nullable IAdPreloadListener listener) {
        preloadAd(context, placementId, null, listener);
    }

    public static void preloadAd(@NonNull Context context, @NonNull String placementId, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        // Unlike getAd, this has no try/catch, so an exception from RpcSdk reaches the caller.
        RpcSdk.preloadSplashAd(context, placementId, requestInfo, listener);
    }

    @Deprecated
    public static void preloadAd(@NonNull Activity activity, @NonNull String placementId, @Nullable IAdPreloadListener listener) {
        preloadAd(activity, placementId, null, listener);
    }

    @Deprecated
    public static void preloadAd(@NonNull Activity activity, @NonNull String placementId, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        RpcSdk.preloadSplashAd(activity, placementId, requestInfo, listener);
    }

    /**
     * 预请求广告位配置信息。
     *
     * @param placementId 广告位Id
     */
    public static void preloadAdConfig(String placementId) {
        RpcSdk.preloadAdConfig(placementId);
    }

    public static void requestBannerConfig(Context context, @Nullable List<String> adnIds) {
        // Forwards to the shared SdkAdverConfigManager singleton; a null adnIds list is passed
        // through unchanged.
        SdkAdverConfigManager.getInstance().requestBannerConfig(context, adnIds);
    }

    @Override
    public void closeTopViewAd() {
        mSplashRemote.closeTopViewAd();
    }

    @NonNull
    public SplashAssets getAdAssets() {
        return mSplashAssets;
    }

    @Override
    @Deprecated
    @Nullable
    public INativeAssets getRemoteMap() {
        // Returns null whatever the remote holds; asset data is read through getAdAssets()
        // instead.
        return null;
    }

    @Override
    public float getBottomLogoHeight() {
        return mSplashRemote.getBottomLogoHeight();
    }

    @Override
    public long getCountDownTimeMillSecond() {
        return mSplashRemote.getCountDownTimeMillSecond();
    }

    public Map<String, String> getExtraAssets() {
        return mExtraAssets;
    }

    @Nullable
    public IInteractionInfo getInteractionInfo(@Nullable final Object extInfo) {
        // A non-null extInfo is wrapped so that getInteractionInfo() returns it unchanged; a null
        // extInfo yields null, so interaction listeners get a null info.
        if (extInfo != null) {
            return new IInteractionInfo() {
                @Override
                public Object getInteractionInfo() {
                    return extInfo;
                }
            };
        }
        return null;
    }

    @Override
    public int getLogoBottomHeight(int adHeight) {
        return mSplashRemote.getLogoBottomHeight(adHeight);
    }

    @Nullable
    public Object getTag() {
        return mTag;
    }

    @Override
    public boolean isCustomRender() {
        return mSplashRemote.isCustomRender();
    }

    @Override
    public boolean isFullScreen() {
        return mSplashRemote.isFullScreen();
    }

    @Override
    public boolean isLogoWhereonAdImage() {
        return mSplashRemote.isLogoWhereonAdImage();
    }

    @Override
    public void onAdClicked() {
        if (mAdListener != null) {
            mAdListener.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * Codes 10, 11, 21 to 24, 41 to 44 and 46 go to mAdListener; codes 31 to 40 go to
     * mSubAdListener. The interaction codes reach a listener only if it implements
     * InteractionSplashAdListener. Codes with no case are ignored.
     */
    @Override
    public void onAdEvent(int eventCode, Object eventData) {
        // Stays null unless the event data is a String, so onAdJumpUrl receives null for any other
        // payload.
        String contentStr = null;
        Map info;
        switch (eventCode) {
            case 41:
                if (mAdListener != null) {
                    mAdListener.onSplashLpShow((Boolean) eventData);
                }
                break;
            // Codes 43 and 44 both call onInterceptClick, with type 1 and type 2 respectively.
            case 43:
                if (mAdListener != null) {
                    mAdListener.onInterceptClick(1, (Map<String, String>) eventData);
                }
                break;
            case 10:
                if (mAdListener != null) {
                    mAdListener.onAdSkip(this);
                }
                break;
            case 11:
                if (mAdListener != null) {
                    mAdListener.onAdTimeOver(this);
                }
                break;
            case 22:
                // Uses instanceof rather than a null check; a plain AdListener silently skips the
                // interaction callbacks.
                if (mAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mAdListener).onAdInteractionClick(this, getInteractionInfo(eventData));
                }
                break;
            case 21:
                if (mAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mAdListener).onAdInteractionStart(this, getInteractionInfo(eventData));
                }
                break;
            case 23:
                if (mAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mAdListener).onAdInteractionEnd(this);
                }
                break;
            case 24:
                if (mAdListener instanceof InteractionSplashAdListener) {
                    if (eventData instanceof String) {
                        contentStr = (String) eventData;
                    }
                    ((InteractionSplashAdListener) mAdListener).onAdJumpUrl(this, contentStr);
                }
                break;
            case 44:
                if (mAdListener != null) {
                    mAdListener.onInterceptClick(2, (Map<String, String>) eventData);
                }
                break;
            // Sub-ad events reuse the main listener's method shapes. Code 32 reports the sub ad as
            // loaded, passing this wrapper itself.
            case 32:
                if (mSubAdListener != null) {
                    mSubAdListener.onAdLoaded(this);
                }
                break;
            case 31:
                if (mSubAdListener != null) {
                    // The sub-ad error carries a fixed AdError(-1, "sub error") and ignores
                    // eventData.
                    mSubAdListener.onAdError(new AdError(-1, "sub error"));
                }
                break;
            case 33:
                if (mSubAdListener != null) {
                    mSubAdListener.onAdShown(this);
                }
                break;
            case 34:
                if (mSubAdListener != null) {
                    mSubAdListener.onAdClicked(this);
                }
                break;
            case 35:
                if (mSubAdListener != null) {
                    mSubAdListener.onAdSkip(this);
                }
                break;
            case 36:
                if (mSubAdListener != null) {
                    mSubAdListener.onAdTimeOver(this);
                }
                break;
            case 37:
                if (mSubAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mSubAdListener).onAdInteractionStart(this, getInteractionInfo(eventData));
                }
                break;
            case 38:
                if (mSubAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mSubAdListener).onAdInteractionClick(this, getInteractionInfo(eventData));
                }
                break;
            case 39:
                if (mSubAdListener instanceof InteractionSplashAdListener) {
                    ((InteractionSplashAdListener) mSubAdListener).onAdInteractionEnd(this);
                }
                break;
            case 40:
                if (mSubAdListener instanceof InteractionSplashAdListener) {
                    if (eventData instanceof String) {
                        contentStr = (String) eventData;
                    }
                    ((InteractionSplashAdListener) mSubAdListener).onAdJumpUrl(this, contentStr);
                }
                break;
            case 42:
                // The payload is expected to be a map with keys "eventId" (Integer), "arg1"
                // (String) and "args" (HashMap).
                info = (HashMap) eventData;
                // Exceptions thrown inside the try, from the value casts or from the listener, are
                // printed instead of propagating to the remote.
                try {
                    if (mAdListener != null) {
                        mAdListener.onAdExtraStat((Integer) info.get("eventId"), (String) info.get("arg1"), (HashMap) info.get("args"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 46:
                // Forwarded only when the payload is an ISplashRewardListener and a main listener
                // is set.
                if (eventData instanceof ISplashRewardListener && mAdListener != null) {
                    mAdListener.onAdReward((ISplashRewardListener) eventData);
                }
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
    public void onDownloadStatusChanged(int status) {
    }

    public void setAdListener(@Nullable AdListener listener) {
        // onAdEvent reads this field at dispatch time, so a replacement takes effect for the next
        // event; passing null silences the main callbacks.
        this.mAdListener = listener;
    }

    public void setTag(@Nullable Object tag) {
        this.mTag = tag;
    }

    @Override
    public void showSplashAd(ViewGroup viewGroup) {
        mSplashRemote.showSplashAd(viewGroup);
    }

    @Override
    @Deprecated
    public void showTopViewAd(ViewGroup topViewContainer) {
        mSplashRemote.showTopViewAd(topViewContainer);
    }

    @Override
    public boolean hasTopViewAd() {
        return mSplashRemote.hasTopViewAd();
    }

    @Override
    public Object getTopViewAd() {
        return mSplashRemote.getTopViewAd();
    }

    /**
     * 创意的logo
     */
    @Override
    @Nullable
    public Bitmap getAdLogo() {
        return mSplashRemote.getAdLogo();
    }

    @Override
    public double getPrice() {
        return mSplashRemote.getPrice();
    }

    @Override
    @Nullable
    public JSONObject getOriginData() {
        return mSplashRemote.getOriginData();
    }

    @Override
    public SdkAdDetail getSdkAdDetail() {
        return mSplashRemote.getSdkAdDetail();
    }

    /**
     * The sub listener is stored before showing, so events the remote emits during showTopViewAd
     * already reach it. It replaces any earlier sub listener, and the one-argument overload leaves
     * it unchanged.
     */
    public void showTopViewAd(ViewGroup topViewContainer, AdListener adListener) {
        mSubAdListener = adListener;
        mSplashRemote.showTopViewAd(topViewContainer);
    }

    /**
     * 需要返回的数据
     */
    public static final class SplashAssets {

        /**
         * Every getter reads through to this object at call time; nothing is cached.
         * getLevelType() maps to getAdLevelType().
         */
        @NonNull
        private INativeAssets mAssets;

        public SplashAssets(@NonNull INativeAssets assets) {
            this.mAssets = assets;
        }

        public int getAdSourceType() {
            return mAssets.getAdSourceType();
        }

        public int getAdStyle() {
            return mAssets.getAdStyle();
        }

        public String getAdSubType() {
            return mAssets.getAdSubType();
        }

        public int getAdnId() {
            return mAssets.getAdnId();
        }

        public String getAdnName() {
            return mAssets.getAdnName();
        }

        public String getAdnPlacementId() {
            return mAssets.getAdnPlacementId();
        }

        public String getAssetId() {
            return mAssets.getAssetId();
        }

        public int getCreateType() {
            return mAssets.getCreateType();
        }

        public long getExpiredTime() {
            return mAssets.getExpiredTime();
        }

        public Map<String, String> getExtraStats() {
            return mAssets.getExtraStats();
        }

        public int getLevelType() {
            return mAssets.getAdLevelType();
        }

        public double getPrice() {
            return mAssets.getPrice();
        }

        public String getSessionId() {
            return mAssets.getSessionId();
        }

        public String getSlotKey() {
            return mAssets.getSlotKey();
        }

        public String getSource() {
            return mAssets.getSource();
        }

        public boolean isVideo() {
            return mAssets.isVideo();
        }

        public boolean isVideoPlayed() {
            return mAssets.isVideoPlayed();
        }
    }


    /**
     * In this class, onAdLoaded and onAdError are invoked only on the sub listener, for codes 32
     * and 31; the main listener gets the shown, click, skip, time-over, reward, stat, intercept
     * and landing-page callbacks.
     */
    public interface AdListener {

        void onAdLoaded(final SplashAd ad);

        void onAdError(final AdError error);

        void onAdShown(final SplashAd ad);

        void onAdClicked(final SplashAd ad);

        void onAdSkip(final SplashAd ad);

        void onAdTimeOver(final SplashAd ad);

        void onAdReward(@NonNull ISplashRewardListener listener);

        void onAdExtraStat(int eventId, String statId, Map<String, String> args);

        void onInterceptClick(int type, Map<String, String> params);

        void onSplashLpShow(boolean open);
    }

    /**
     * Its four extra callbacks are delivered only when the registered listener object actually
     * implements this interface.
     */
    public interface InteractionSplashAdListener extends AdListener {
        void onAdInteractionClick(@NonNull SplashAd ad, @Nullable IInteractionInfo info);

        void onAdInteractionEnd(@NonNull SplashAd ad);

        void onAdInteractionStart(@NonNull SplashAd ad, @Nullable IInteractionInfo info);

        void onAdJumpUrl(@NonNull SplashAd ad, @Nullable String url);
    }
}
