/*
 * Wraps one rewarded-video ad source for ad slot type 4. load asks the ad SDK for a rewarded video
 * and hands the cached ad back in a ValueHolder, and sendAd later shows it with interaction
 * listeners attached. Loading and showing go through an adcache.AdLoader helper that receives this
 * object as its AdSource, so bindSlot and showAd only queue work on the helper. sendAd, fail and
 * the callbacks from createInteractionListener share the shown flag, the optional floating window
 * in loader and the two ReportBuilder objects.
 */
package ad.cache;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.frequency.AdFrequencyLimiter;
import ads.AdSlotBinder;
import ads.RewardAdLoader;
import ads.init.AdInitializer;
import app.ads.AdLoader;
import app.ads.DeviceUtils2;
import app.ads.EcpmUtil;
import app.ads.FloatingWindowCallbacks;
import app.ads3.AdHelper;
import app.ads3.AdReporter;
import app.ads3.BiddingEcpmTracker;
import app.adsdk.callback.AdResultCallback;

import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.ReportBuilder;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdTemplate;
import com.elravo.sdk.business.ad.ActivityLifecycleMonitor;

import decode.StringDecoder;

/**
 * Serves both the reward-ad interfaces and the AdSource contract, whose load and sendAd methods
 * the loadHelper receives through this.
 */
public class RewardVideoPresenter extends BaseAdAdapter implements RewardAdLoader, AdSlotBinder,
        adcache.AdLoader.AdSource<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardAdListener2> {

    /**
     * Floating tip window; it stays null unless sendAd finds the matching template setting, so
     * every use checks for null.
     */
    private FloatingWindowCallbacks loader;
    /**
     * Only removeListener assigns this field, and sendAd passes it to the play-again interaction
     * listener, so it can be null there.
     */
    private RewardAdListener2 listener;
    /**
     * Set when a playback starts; fail reads it to report against playAgainSlot instead of
     * trackInfo.
     */
    private boolean shown;
    /**
     * Same report data as trackInfo but marked as play-again, used for the second playback's
     * events.
     */
    private final ReportBuilder playAgainSlot;
    /**
     * Helper queue keyed by channel, slot type 4 and ad id.
     */
    private final adcache.AdLoader<ValueHolder<TTRewardVideoAd>, RewardAdListener2> loadHelper;

    /**
     * Both report builders come from the same request and source info with type 4 and differ only
     * in the play-again mark.
     */
    public RewardVideoPresenter(AdRequestParams adSlot, AdSourceInfo adInfoData, Activity activity) {
        super(adSlot, adInfoData, activity, true);
        this.trackInfo = ReportBuilder.create(adSlot, 4, getSourceInfo());
        this.playAgainSlot = ReportBuilder.create(adSlot, 4, getSourceInfo()).playAgain(true);
        String group = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // The helper gets an empty string for a missing ad id, while load still passes the raw
        // value as the SDK code id.
        if (adId == null) {
            adId = "";
        }
        this.loadHelper = new adcache.AdLoader<>(group, 4, adId);
    }

    /**
     * Cancels the inherited timer if one exists; called on load error, on every fail and before
     * showing, so no timeout fires after an outcome.
     */
    private void cancelPending() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Releases the mediation manager of a finished ad; a null ad or manager is skipped.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationRewardManager mManager = ad.getMediationManager();
            if (mManager != null) {
                mManager.destroy();
            }
        }
    }

    /**
     * The ad is read from the holder now, so the callbacks keep that ad. sendAd calls this twice,
     * with trackInfo for the first playback and playAgainSlot for the second.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final ReportBuilder slot, final ValueHolder<TTRewardVideoAd> dto, final RewardAdListener2 listener2) {
        final TTRewardVideoAd ad = dto.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Set before any reporting, so a later fail reports as play-again.
                shown = true;
                String advertiser = null;
                String requestId = null;
                String ecpm = null;
                // Without show-time ecpm info, advertiser, request id and ecpm all stay null and
                // are passed on as null.
                MediationAdEcpmInfo showEcpm = EcpmUtil.getRewardVideoShowEcpm(ad);
                if (showEcpm != null) {
                    advertiser = DeviceUtils2.normalizeChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform, code id and extra value are written only for a non-empty channel
                    // name, but the ecpm is stored whenever the info exists.
                    if (!DeviceUtils2.isEmpty(advertiser)) {
                        slot.platform(advertiser).codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    slot.ecpm(ecpm);
                }
                // Data of the activity now on top, keyed by the platform just set, is added to the
                // report.
                Map<String, Object> runningActivityMap = AdHelper.getActivityAdMap(ActivityLifecycleMonitor.getInstance().getTopActivity(), slot.getPlatform());
                //收集数据
                slot.collectInfo(runningActivityMap);
                BiddingEcpmTracker.getInstance(dto).notifyLoss(ecpm);
                // One show id serves both the frequency record and the show event.
                String showId = resolveShowId(advertiser, requestId);
                AdFrequencyLimiter.getInstance().recordClick(showId, 0, ecpm, advertiser);
                reportEvent(slot, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                AdReporter.reportShow(slot.getType(), advertiser, ecpm);
                //记录展示总数
                AdLoader.recordShowCount(4);
                if (listener2 != null) {
                    listener2.onAdShow(ecpm);
                }
                if (loader != null) {
                    loader.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportWithoutExtra(slot, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String advertiser = null;
                String requestId = null;
                MediationAdEcpmInfo showEcpm = EcpmUtil.getRewardVideoShowEcpm(ad);
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    advertiser = DeviceUtils2.normalizeChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                // Built the same way as in onAdShow, from channel and request id, or from nulls
                // when no ecpm info exists.
                String showId = resolveShowId(advertiser, requestId);
                AdFrequencyLimiter.getInstance().recordShow(showId, 0, advertiser);
                AdInitializer.getInstance().reportPlatformResult(advertiser, 4);
                if (listener2 != null) {
                    listener2.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                reportWithoutExtra(slot, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Stays empty when no ecpm info exists, so onShowMessage then gets "".
                String codeId = "";
                MediationAdEcpmInfo showEcpm = EcpmUtil.getRewardVideoShowEcpm(ad);
                if (showEcpm != null) {
                    codeId = showEcpm.getSlotId();
                }
                if (listener2 != null) {
                    listener2.onShowMessage(codeId);
                }
                if (loader != null) {
                    loader.dismiss();
                }
                // Destroyed last, after the window is dismissed and the listener told.
                destroyAd(ad);
            }

            @Override
            public void onVideoComplete() {
                reportWithoutExtra(slot, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Only the first playback resets shown, so an error there is reported by fail
                // under trackInfo; an error in the play-again playback leaves shown true and is
                // reported under playAgainSlot.
                if (trackInfo == slot) {
                    shown = false;
                }
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // fail also cancels the timer and forwards the show error code to the listener.
                RewardVideoPresenter.this.fail(errorCode.getErrorCode(), errorCode.getMessage(), listener2);
                if (loader != null) {
                    loader.hide();
                }
                destroyAd(ad);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean rewardValid, int rewardType, Bundle extra) {
                // Forwarded whatever rewardValid, rewardType or extra hold; onRewardVerify above
                // is empty, so the reward is signalled only here.
                if (listener2 != null) {
                    listener2.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported, forwarded and closes the window; the ad is not destroyed in
                // this callback.
                reportWithoutExtra(slot, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener2 != null) {
                    listener2.onSkippedVideo();
                }
                if (loader != null) {
                    loader.close();
                }
            }
        };
    }

    @Override
    public void registerListener(@NonNull RewardAdListener2 listener2) {
        // Always passes true, so registering never cancels the helper's pending work before
        // queuing.
        showAd(listener2, true);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback iAdStatusResult) {
        // Hands this source and the status callback to the helper.
        loadHelper.requestAd(this, iAdStatusResult);
    }

    @Override
    public void fail(int errorCode, String message, RewardAdListener2 listener2) {
        // Example: a not-ready error before any show goes to trackInfo; after a show started,
        // failures go to playAgainSlot.
        ReportBuilder ai = shown ? playAgainSlot : trackInfo;
        reportWithoutExtra(ai, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        cancelPending();
        if (listener2 != null) {
            listener2.onError(errorCode, message);
        }
    }

    @Override
    public void showAd(@NonNull RewardAdListener2 listener2, boolean isShowAd) {
        startTimeout();
        // The timeout starts first; with isShowAd false the helper's current work is cancelled,
        // then the listener is queued either way.
        if (!isShowAd) {
            loadHelper.cancel();
        }
        loadHelper.enqueueAd(this, listener2);
    }

    @Override
    public void load(adcache.AdLoader.LoadCallback<ValueHolder<TTRewardVideoAd>> listener2) {
        // One holder per load, which also keys the bidding tracker, so the extras below and later
        // show reports share one tracker.
        final ValueHolder<TTRewardVideoAd> dto = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder();
        slotBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdReporter.typeOf(trackInfo.getType()));
        slotBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                BiddingEcpmTracker.getInstance(dto).getResultMap());
        // Requests bid notifications and a muted, zero-volume player without a SurfaceView.
        slotBuilder.setBidNotify(true).setMuted(true).setVolume(0f).setUseSurfaceView(false);

        // Reward amount and name are sent only for a positive amount.
        if (adRequest.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }
        // Pangle orientation: 1 vertical, 2 horizontal
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdInitializer.getInstance().getDeviceId())
                .setMediationAdSlot(slotBuilder.build()).build();
        // The slot above maps request orientation 0 to 1 and any other value, such as 1, to 2.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The timer is cancelled even when no callback exists to hear the error.
                cancelPending();
                if (listener2 != null) {
                    AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The format receives the error message, the SDK's code i and its text s, in
                    // the default locale.
                    String message = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), i, s);
                    listener2.error(errorCode.getErrorCode(), message);
                }
            }

            // Nothing is delivered here; the holder is filled only once the video is cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // With no callback the cached ad is dropped and the holder stays empty.
                if (listener2 != null) {
                    dto.setValue(ad);
                    listener2.onLoaded(getSourceInfo().getAdId(), dto);
                }
            }
        });
    }

    @Override
    public void removeListener(RewardAdListener2 listener2) {
        // Stores the given listener rather than clearing it; sendAd uses it for the play-again
        // playback.
        this.listener = listener2;
    }

    @Override
    public void sendAd(ValueHolder<TTRewardVideoAd> dto, RewardAdListener2 listener2) {
        // Cancels the timer before the ready check and show.
        cancelPending();
        AdConfigResponse.AdConfigModel configModel = AdInitializer.getInstance().getAdConfig();
        if (configModel != null) {
            AdTemplate config = configModel.getTemplate();
            // The window is created only when config, template and decoded value all match;
            // otherwise loader keeps its earlier value.
            if (config != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getShowRewardVideoTips())) {
                //使用自定义的提示框
                loader = new FloatingWindowCallbacks(getActivity());
                loader.enable();
            }
        }
        TTRewardVideoAd ad = dto.getValue();
        if (ad != null) {
            MediationBaseManager mManager = ad.getMediationManager();
            // A null or not-ready manager ends in REWARD_VIDEO_NOT_READY.
            if (mManager != null && mManager.isReady()) {
                BiddingEcpmTracker.getInstance(dto).reportResult(getSourceInfo().getAdId(), 4, mManager.getBestEcpm(), mManager.getCacheList());
                ad.setRewardAdInteractionListener(createInteractionListener(trackInfo, dto, listener2));
                // The play-again listener reports under playAgainSlot and notifies the listener
                // field instead of listener2.
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, dto, listener));
                ad.showRewardVideoAd(getActivity());
            } else {
                AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fail(errorCode.getErrorCode(), errorCode.getMessage(), listener2);
            }
        } else {
            // An empty holder yields REWARD_VIDEO_UNKNOWN_ERROR.
            AdErrorCode errorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener2);
        }
    }
}
