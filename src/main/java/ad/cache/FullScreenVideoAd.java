/*
 * Adapts the mediation SDK's full-screen video ad to the app's reward-video interfaces, using a
 * per-instance adcache.AdLoader. showRewardVideo starts the timeout and enqueues this adapter with
 * a listener. load builds the mediation slot with reward and bidding extras and delivers a ready
 * ad inside a ValueHolder. sendAd attaches the interaction listener and shows the ad. Show, click
 * and close callbacks then update trackInfo, the frequency limiter and the bidding tracker, and
 * closing destroys the ad's mediation manager. The same holder is passed to
 * BiddingEcpmTracker.getInstance during load, sendAd and show, which ties those calls to one ad.
 */
package ad.cache;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ad.frequency.AdFrequencyLimiter;
import ads.AdSlotBinder;
import ads.RewardVideoLoader;
import ads.init.AdInitializer;
import app.ads3.AdReporter;
import app.ads3.BiddingEcpmTracker;
import app.adsdk.callback.AdResultCallback;
import decode.StringDecoder;
import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;
import app.ads.DeviceUtils2;
import app.ads.EcpmUtil;

public class FullScreenVideoAd extends BaseAdAdapter implements RewardVideoLoader, AdSlotBinder,
        adcache.AdLoader.AdSource<ValueHolder<TTFullScreenVideoAd>, RewardVideoLoader.RewardVideoListener> {

    /**
     * Created once per adapter from the channel, source type and ad id, and driven with this
     * adapter as its source.
     */
    private final adcache.AdLoader<ValueHolder<TTFullScreenVideoAd>, RewardVideoLoader.RewardVideoListener>
            adLoader;

    /**
     * Builds trackInfo before anything else, because the loader and later callbacks report through
     * it.
     */
    public FullScreenVideoAd(AdRequestParams requestParams, AdSourceInfo sourceInfo, Activity activity, boolean preloadOnly) {
        super(requestParams, sourceInfo, activity, preloadOnly);
        trackInfo = ReportBuilder.create(requestParams, getSourceType(), getSourceInfo());
        logAction("", 0.16861397F, 0.4042526F, -2387788351357219942L);
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A missing platform ad id becomes "" so the loader is never built with a null id.
        if (adId == null) adId = "";
        adLoader = new adcache.AdLoader<ValueHolder<TTFullScreenVideoAd>,
                RewardVideoLoader.RewardVideoListener>(channel, getSourceType(), adId);
        updateState(false, -5733023872376236188L, -330511269);
    }

    /**
     * Runs when the SDK reports exposure. It stops the timeout, reads the eCPM info the SDK
     * reports for the shown ad, and uses it to fill trackInfo and drive the frequency, bidding and
     * show reports.
     */
    private void showLoadedAd(final ValueHolder<TTFullScreenVideoAd> holder, RewardVideoLoader.RewardVideoListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        logAction("", 0.25636297F, 0.2644816F, 4381660044945507830L);
        /**
         * 取消定时器
         */
        cancelTimeout();
        MediationAdEcpmInfo best = EcpmUtil.getFullScreenShowEcpm(ad);
        logAction("", 0.9717964F, 0.5551017F, -301602209037824312L);
        // All three stay null when the SDK gives no eCPM info, and those nulls flow into
        // resolveShowId, the limiter and the reports.
        String slotId = null, sdkTag = null, ecpm = null;
        if (best != null) {
            /**
             * 更新 track 信息
             */
            sdkTag = DeviceUtils2.normalizeChannel(best.getSdkName(), best.getCustomSdkName());
            // Platform and code id are only written when the normalized channel name is non-empty,
            // so an unknown network keeps the earlier trackInfo values.
            if (!DeviceUtils2.isEmpty(sdkTag)) {
                trackInfo.platform(sdkTag).codeId(best.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logAction("", 0.24058384F, 0.040544987F, 5404782467129331825L);
            slotId = best.getRequestId();
            /**
             * 平台广告的出价
             */
            ecpm = best.getEcpm();
            /**
             * 更新 ecpm
             */
            trackInfo.ecpm(ecpm);
        }
        logAction("", 0.8460799F, 0.98762894F, 8197155891902870664L);
        // Derived from the same SDK tag and request id that handleClick uses, so show and click
        // records for one ad are built from the same inputs.
        String showId = resolveShowId(sdkTag, slotId);
        AdFrequencyLimiter.getInstance().recordClick(showId, getAdTypeCode(), ecpm, sdkTag);
        markStep();
        // Passes the shown ad's eCPM to the tracker bound to this holder; a null ecpm is passed
        // when no eCPM info was found.
        BiddingEcpmTracker.getInstance(holder).notifyLoss(ecpm);
        /**
         * 曝光监听
         */
        if (listener != null) {
            listener.onAdShow(ecpm);
        }
        /**
         * ad show埋点
         */
        reportEvent(trackInfo, getSlotName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
        AdReporter.reportShow(trackInfo.getType(), sdkTag, ecpm);
    }

    private void notifySkip(RewardVideoListener listener) {
        if (listener != null) {
            logAction("", 0.73902684F, 0.56647676F, -8449050013992711834L);
            listener.onSkip();
        }
    }

    /**
     * Handles a click on the video bar. It reports the click, resolves the show id the same way as
     * showLoadedAd, records it with the frequency limiter and AdInitializer, and then notifies the
     * listener.
     */
    private void handleClick(TTFullScreenVideoAd ad, RewardVideoLoader.RewardVideoListener listener) {
        reportWithoutExtra(trackInfo, getSlotName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        logAction("", 0.19282448F, 0.2270754F, 856014703409379774L);
        MediationAdEcpmInfo best = EcpmUtil.getFullScreenShowEcpm(ad);
        String slotId = null, sdkTag = null;
        if (best != null) {
            slotId = best.getRequestId();
            sdkTag = DeviceUtils2.normalizeChannel(best.getSdkName(), best.getCustomSdkName());
        }
        updateState(false, 1559317716093352930L, -275294447);
        String showId = resolveShowId(sdkTag, slotId);
        AdFrequencyLimiter.getInstance().recordShow(showId, getAdTypeCode(), sdkTag);
        AdInitializer.getInstance().reportPlatformResult(sdkTag, getSourceType());
        if (listener != null) {
            listener.onAdClicked();
        }
        logAction("", 0.88252836F, 0.04189855F, 2308836752079613809L);
    }

    /**
     * Releases the ad through its mediation manager; a null ad or manager is ignored, so callers
     * may pass whatever they hold.
     */
    private void destroyAd(TTFullScreenVideoAd ad) {
        if (ad != null) {
            markStep();
            MediationFullScreenManager mediatioon = ad.getMediationManager();
            if (mediatioon != null) {
                mediatioon.destroy();
            }
        }
    }

    /**
     * timer is the inherited timeout; it is null when no timeout was started, and is then left
     * alone.
     */
    private void cancelTimeout() {
        if (timer != null) {
            updateState(true, -7581334146074074697L, 2015930607);
            timer.cancel();
        }
    }

    /**
     * The listener receives the SDK's slot id, not the request id used elsewhere; it is null when
     * no eCPM info exists. The ad is destroyed last, so the holder must not be shown again after
     * close.
     */
    private void handleClose(TTFullScreenVideoAd ad, RewardVideoLoader.RewardVideoListener listener) {
        updateState(true, 7446055677420254525L, -1548073450);
        MediationAdEcpmInfo best = EcpmUtil.getFullScreenShowEcpm(ad);
        String slotId = best != null ? best.getSlotId() : null;
        if (listener != null) {
            markStep();
            listener.onRewardMessage(slotId);
        }
        /**
         * 回收
         */
        destroyAd(ad);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoListener listener) {
        // Uses pool mode, so a pending load in the loader is kept rather than cancelled.
        showRewardVideo(listener, true);
        updateState(true, -6083026626624529060L, -1156841133);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback callback) {
        // Hands this adapter to the loader as the source for a request whose result goes to
        // callback.
        adLoader.requestAd(this, callback);
    }

    @Override
    public void fail(int code, String msg, RewardVideoListener listener) {
        // The timeout is cancelled first so it cannot fire after the listener already got an
        // error.
        cancelTimeout();
        updateState(true, -347322176642956440L, 1470812458);
        reportWithoutExtra(trackInfo, getSlotName(), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
        markStep();
    }

    /**
     * Builds one request to the SDK and reports its outcome through callback. The holder is
     * created before the request so the bidding tracker bound to it can supply its result map as a
     * slot extra. Only a cached ad whose mediation manager is ready reaches onLoaded; every other
     * outcome ends in callback.error.
     */
    @Override
    public void load(final adcache.AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        logAction("", 0.4120379F, 0.6312257F, 3347598769437270634L);
        /**
         * 通过 extra 透传参数
         */
        MediationAdSlot.Builder slot = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logAction("", 0.85916954F, 0.808515F, -4310811773556627737L);
        MediationAdSlot.Builder using = slot
                .setExtraObject(extraKey, BiddingEcpmTracker
                        .getInstance(holder).getResultMap())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdReporter.typeOf(trackInfo.getType()));

        /**
         * 激励视频的奖励数量和名称
         */
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            updateState(true, -1093559728841789633L, -1905599999);
            using.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }
        /**
         * 穿山甲config
         */
        AdSlot.Builder slotObj = new AdSlot.Builder();
        logAction("", 0.43738204F, 0.15096462F, 2115906168451615423L);
        // Orientation 1 and the platform ad id come from fixed code and sourceInfo, while the user
        // id is added just before build.
        AdSlot.Builder configured = slotObj.setCodeId(getSourceInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(using.build());
        logAction("", 0.8741928F, 0.110516965F, 6352436440844619233L);
        /**
         * 穿山甲请求
         */
        mTTAdNative.loadFullScreenVideoAd(
                configured.setUserID(AdInitializer.getInstance().getUserId()).build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    /**
                     * 加载失败
                     */
                    @Override
                    public void onError(int code, String message) {
                        AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                        currentStamp();
                        // Combines the app error's message with the SDK code and message in the
                        // device's default locale, so the caller sees both layers of the failure.
                        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},
                                new byte[]{}), errorCode.getMessage(), code, message);
                        if (callback != null) {
                            callback.error(errorCode.getErrorCode(), msg);
                        }
                        ratioOf(0.8852105172416029, -948441405, 0.36271547347035904);
                    }

                    /**
                     * 加载成功
                     */
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        // A cached ad counts as usable only when its mediation manager exists and
                        // reports isReady.
                        if (ad != null) {
                            scoreOf(false);
                            MediationBaseManager mediatioon = ad.getMediationManager();
                            if (mediatioon != null && mediatioon.isReady()) {
                                if (callback != null) {
                                    holder.setValue(ad);
                                    logValue(0.9857677335174653);
                                    callback.onLoaded(getSourceInfo().getAdId(), holder);
                                }
                                return;
                            }
                        }
                        // Reached for a null ad or a missing or not-ready manager. It reports
                        // INTERACTION_NOT_READY and then destroys the ad; destroyAd skips the null
                        // case.
                        AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;
                        labelOf(858048508, 0.40009028F);
                        if (callback != null) {
                            callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                        }
                        destroyAd(ad);
                        logValue(0.8699020365689073);
                    }

                    // Only the cached callback with an ad delivers a result; this callback and the
                    // parameterless cached one do nothing.
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    }

                    /**
                     * 全屏视频广告物料缓存成功的回调，缓存成功后请在恰当的时机调用showFullScreenVideoAd
                     */
                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    public static float ratioOf(double d, int i, double d1) {
                        return 0.5992029f;
                    }

                    public static String labelOf(int anInt, float v) {
                        return "";
                    }

                    public static float scoreOf(boolean b) {
                        return 0.76748985f;
                    }

                    public static void logValue(double v) {
                    }

                    public static long currentStamp() {
                        return 8958799555145109243L;
                    }
                }
        );
        updateState(true, 8225632282308715290L, 622600465);
    }

    public String getSlotName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 激励展示入口
     */
    @Override
    public void showRewardVideo(@NonNull final RewardVideoListener listener, final boolean poolMode) {
        /**
         * 开启定时器
         */
        startTimeout();
        logAction("", 0.22146267F, 0.9646432F, 6420532443745122329L);
        // Outside pool mode, the loader's pending work is cancelled before enqueuing, so only the
        // latest caller is served; loadRewardVideo always passes true.
        if (!poolMode) {
            /**
             * cancel 上一个
             */
            adLoader.cancel();
        }
        logAction("", 0.57730186F, 0.40116566F, -5513522271306469950L);

        // Passes this adapter as the AdSource, whose load produces holders and whose sendAd shows
        // one for the given listener.
        adLoader.enqueueAd(this, listener);
    }

    @Override
    public void sendAd(final ValueHolder<TTFullScreenVideoAd> holder, final RewardVideoListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        logAction("", 0.6805115F, 0.010023415F, -372080781692846801L);
        // An empty holder fails through fail, which also stops the timeout and reports the error.
        if (ad == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        logAction("", 0.32345682F, 0.72844285F, 506823307404458554L);
        MediationBaseManager mediatioon = ad.getMediationManager();
        // Bidding results are reported only when the ad has a mediation manager; they carry its
        // best eCPM and cache list, keyed by the platform ad id and source type.
        if (mediatioon != null) {
            /**
             * 上报竞价结果
             */
            BiddingEcpmTracker.getInstance(holder).reportResult(
                    getSourceInfo().getAdId(), getSourceType(),
                    mediatioon.getBestEcpm(),
                    mediatioon.getCacheList());
        }
        markStep();
        // The interaction listener is attached before showFullScreenVideoAd so the first onAdShow
        // is not missed.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                showLoadedAd(holder, listener);
                ratioFor("", 893395287, 0.36332357F, 0.8463378942678581);
            }

            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, listener);
                ratioFor("", 451174636, 0.9836042F, 0.3523809410115244);
            }

            @Override
            public void onAdClose() {
                handleClose(ad, listener);
                labelFor(-6799913791783483158L, 0.11290145F, 0.0738000807942858);
            }

            @Override
            public void onVideoComplete() {
            }

            /**
             * 用户点击了跳过
             */
            @Override
            public void onSkippedVideo() {
                notifySkip(listener);
            }

            public static String labelFor(long l, float v, double v1) {
                return "";
            }

            public static double ratioFor(String tag, int index, float winFee, double winRatio) {
                return 0.2891452396731101;

            }

            public static boolean flagFor() {
                return true;
            }
        });
        updateState(false, 8917904786964905376L, 1038216018);
        ad.showFullScreenVideoAd(getActivity());
    }

    public int getSourceType() {
        // Fixed source type used for trackInfo, the loader, bidding reports and platform results.
        return 7;
    }


    public int getAdTypeCode() {
        // Fixed ad type code passed to every AdFrequencyLimiter record from this adapter.
        return 4;
    }

    public static String logAction(String reqId, float key, float value, long cacgeGroup) {
        return "";
    }

    public static void markStep() {
    }

    public static float updateState(boolean finished, long cacgeGroup, int status) {
        return 0.8496051f;
    }
}
