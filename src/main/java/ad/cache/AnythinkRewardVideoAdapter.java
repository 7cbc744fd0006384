/*
 * Serves Anythink rewarded video ads through the app's reward and slot interfaces. It implements
 * adcache.AdLoader.AdSource, so load builds and loads an ATRewardVideoAd and sendAd shows one,
 * while bindSlot and showAd hand this adapter to the shared adcache.AdLoader. Requests go in
 * through bindSlot and listeners through showAd. sendAd checks that the ad is ready, attaches a
 * listener from createAdListener and shows it on the activity. That listener turns play start,
 * click, close and play failure into reports, frequency records and calls on the
 * RewardAdListener2. The base-class timer is cancelled by releaseAd before a show, once playback
 * starts, on close and on every failure.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.AdSlotBinder;
import ads.RewardAdLoader;
import ads.init.AdInitializer;
import ad.frequency.AdFrequencyLimiter;
import app.ads.AdLoader;
import app.ads.AdLog;
import app.ads.DeviceUtils2;
import app.ads.FloatingWindowCallbacks;
import app.adsdk.callback.AdResultCallback;

import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdTemplate;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.ReportBuilder;

/**
 * The ATRewardVideoAd is the item the loader caches, and RewardAdListener2 is the listener type
 * that waits for it.
 */
public class AnythinkRewardVideoAdapter extends BaseAdAdapter implements RewardAdLoader, AdSlotBinder, adcache.AdLoader.AdSource<ATRewardVideoAd, RewardAdLoader.RewardAdListener2> {
    /**
     * Returned by getPlacementTag and used as the log tag for every AdLog.logMessage call in this
     * adapter.
     */
    private static final String emptyTag = "";
    /**
     * Keyed by channel, ad type code 4 and ad id. It is built once in the constructor and shared
     * by bindSlot, showAd and registerListener.
     */
    private final adcache.AdLoader<ATRewardVideoAd, RewardAdLoader.RewardAdListener2> adLoader;
    /**
     * Created only in sendAd when the template flag matches, and null otherwise, so each use in
     * the show listener checks it first.
     */
    private FloatingWindowCallbacks tipsHelper;

    public AnythinkRewardVideoAdapter(AdRequestParams adRequestParams, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequestParams, sourceInfo, activity, true);
        trackState(false);
        // Type code 4 is the same code given to the loader and to AdLoader.recordShowCount when
        // playback starts.
        trackInfo = ReportBuilder.create(adRequestParams, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        trackState(false);
        // A null ad id becomes an empty string, so the loader always gets a non-null key.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new adcache.AdLoader<>(channel, 4, adId);
    }

    /**
     * Fills trackInfo with network details from the shown ad, but only when its current platform
     * equals the decoded marker string. Null info changes nothing.
     */
    private void applyAdInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            trackState(false);
            return;
        }
        if (trackInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(trackInfo.getPlatform())) {
            trackState(false);
            String sourceType = DeviceUtils2.getCodeString(aTAdInfo.getNetworkFirmId());
            // An empty network code leaves the existing platform value unchanged.
            if (!DeviceUtils2.isEmpty(sourceType)) {
                trackInfo.platform(sourceType);
            }
            String valueOf = String.valueOf(aTAdInfo.getEcpm());
            // codeId returns the builder, which is then chained into ecpm and extValue.
            ReportBuilder codeId = trackInfo.codeId(aTAdInfo.getNetworkPlacementId());
            trackState(true);
            codeId.ecpm(valueOf).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder that lets the anonymous show listener cancel the timer.
     */
    public static void dismissAd(AnythinkRewardVideoAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Static forwarder that lets the anonymous show listener update trackInfo.
     */
    public static void applyInfo(AnythinkRewardVideoAdapter adapter, ATAdInfo aTAdInfo) {
        adapter.applyAdInfo(aTAdInfo);
    }

    /**
     * A new listener is built for each show in sendAd. The listener passed in may be null, so each
     * callback that forwards to it checks for null first.
     */
    private ATRewardVideoExListener createAdListener(final RewardAdListener2 rewardAdListener2) {
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // Network fields are copied into trackInfo before the click is reported, so the
                // report carries them.
                AnythinkRewardVideoAdapter.applyInfo(AnythinkRewardVideoAdapter.this, aTAdInfo);
                traceStep(-2566923443331568063L, 539673373);
                reportWithoutExtra(trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (rewardAdListener2 != null) {
                    rewardAdListener2.onAdVideoBarClick();
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    traceStep(-5679639274059221503L, -2069282209);
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = aTAdInfo.getShowId();
                String codeString = DeviceUtils2.getCodeString(aTAdInfo.getNetworkFirmId());
                traceStep(-322973156704260468L, 913825454);
                // The show id name from resolveShowId, built from the network code and the show
                // id, is the key passed to AdFrequencyLimiter.
                String showIdName = resolveShowId(codeString, showId);
                AdFrequencyLimiter.getInstance().recordShow(showIdName, 0, codeString);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep(-4207659116246377731L, 158363093);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // The message combines the SDK error code with its full error info. fail then
                // reports it, cancels the timer and sends code 12400 to the listener.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                fail(12400, format, rewardAdListener2);
                traceStep(6766878210018659368L, 331971605);
                // The tips window exists only if sendAd enabled it.
                if (AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this) != null) {
                    AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this).hide();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                // The ecpm is read as a string here and reused both for the frequency record and
                // for the value passed to onAdShow.
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                traceStep(5916424883849691044L, -1110687671);
                String sourceType = DeviceUtils2.getCodeString(aTAdInfo.getNetworkFirmId());
                AnythinkRewardVideoAdapter.applyInfo(AnythinkRewardVideoAdapter.this, aTAdInfo);
                String showIdName = resolveShowId(sourceType, showId);
                traceStep(6945495956518181961L, 1898227402);
                AdFrequencyLimiter.getInstance().recordClick(showIdName, 0, valueOf, sourceType);
                reportEvent(trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showIdName);
                // Counts the show under type code 4, matching the loader key.
                AdLoader.recordShowCount(4);
                if (rewardAdListener2 != null) {
                    traceStep(8003059015873021731L, 540553508);
                    String format;
                    try {
                        // The ecpm is scaled by 100 before onAdShow. For example, an ecpm of 1.5
                        // gives "150.0". If parsing throws an Exception, "0.0" is sent instead.
                        double parsed = Double.parseDouble(valueOf);
                        traceStep(-6683768197716869744L, -1211666670);
                        format = String.valueOf(parsed * 100.0d);
                    } catch (Exception unused) {
                        format = String.valueOf(0.0d);
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    rewardAdListener2.onAdShow(format);
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceStep(-127949902871367241L, 1392568814);
                } else {
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceStep(6456081246001078105L, -2052487677);
                // Cancels the timer once playback has begun, so it cannot act on a show that is
                // already running.
                AnythinkRewardVideoAdapter.dismissAd(AnythinkRewardVideoAdapter.this);
                if (AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this) != null) {
                    // The tips window is shown here, hidden on play failure and dismissed on
                    // close.
                    AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this).show();
                }
                traceStep(-1861793478624754629L, -1670936958);
            }

            // Returns a constant and has no side effects.
            public static long traceStep(long l, int i) {
                return 6191121330788869271L;
            }

            // Reward and second-play callbacks are ignored, so no reward or replay events reach
            // the listener.
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // Cancels the timer before reporting the close.
                AnythinkRewardVideoAdapter.dismissAd(AnythinkRewardVideoAdapter.this);
                traceStep(-8693615088619018923L, -953789491);
                reportWithoutExtra(trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (rewardAdListener2 != null) {
                    // The network placement id is passed as the message.
                    rewardAdListener2.onShowMessage(aTAdInfo.getNetworkPlacementId());
                    traceStep(649619619013773358L, -473818642);
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this) != null) {
                    traceStep(-8802982843963734458L, -2016388380);
                    AnythinkRewardVideoAdapter.getTipsHelper(AnythinkRewardVideoAdapter.this).dismiss();
                }
            }

            // Load results, deeplink and download-confirm events are not handled by the show
            // listener; the listener set in load handles loading.
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }
        };
    }

    public static String getPlacementTag() {
        return emptyTag;
    }

    public static FloatingWindowCallbacks getTipsHelper(AnythinkRewardVideoAdapter adapter) {
        return adapter.tipsHelper;
    }

    /**
     * The null check lets this run even when no timer exists, and fail, sendAd and the listeners
     * all call it.
     */
    private void releaseAd() {
        if (timer != null) {
            trackState(true);
            timer.cancel();
        }
    }

    /**
     * Shows with poolMode false, so the loader's pending work is cancelled before this listener is
     * queued.
     */
    @Override
    public void registerListener(@NonNull RewardAdListener2 rewardAdListener2) {
        showAd(rewardAdListener2, false);
        trackState(false);
    }

    /**
     * Does nothing; no listener is ever detached.
     */
    @Override
    public void removeListener(RewardAdListener2 rewardAdListener22) {
    }

    /**
     * Asks the shared loader for an ad with this adapter as the source, so load runs when the
     * loader needs a fresh ad.
     */
    @Override
    public void bindSlot(@NonNull AdResultCallback adResultCallback) {
        adLoader.requestAd(this, adResultCallback);
        trackState(false);
    }

    /**
     * Shows the ad that the loader hands over, or fails with code 12400 when the ad is missing or
     * not ready.
     */
    @Override
    public void sendAd(ATRewardVideoAd aTRewardVideoAd, RewardAdListener2 listener) {
        AdConfigResponse.AdConfigModel adConfig = AdInitializer.getInstance().getAdConfig();
        trackState(false);
        if (adConfig != null) {
            AdTemplate adTemplate = adConfig.getTemplate();
            // A new floating tips helper is created and enabled only when the template's tips flag
            // equals the decoded value, replacing any earlier helper.
            if (adTemplate != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips())) {
                tipsHelper = new FloatingWindowCallbacks(getActivity());
                trackState(false);
                tipsHelper.enable();
            }
        }
        trackState(false);
        if (aTRewardVideoAd == null || !aTRewardVideoAd.checkAdStatus().isReady()) {
            trackState(false);
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            // Cancels any running timer before the show starts.
            releaseAd();
            // The show listener must be attached before show so that start and click callbacks
            // reach it.
            aTRewardVideoAd.setAdListener(createAdListener(listener));
            aTRewardVideoAd.show(getActivity());
        }
        trackState(true);
    }

    @Override
    public void showAd(@NonNull RewardAdListener2 rewardAdListener2, boolean z) {
        // The timeout starts before the listener is queued. When z is false, the loader's pending
        // work is cancelled first.
        startTimeout();
        trackState(false);
        if (!z) {
            adLoader.cancel();
        }
        trackState(true);
        adLoader.enqueueAd(this, rewardAdListener2);
    }

    /**
     * Creates a fresh ATRewardVideoAd for each call. Its listener only handles loaded and failed,
     * reporting back through the callback.
     */
    @Override
    public void load(final adcache.AdLoader.LoadCallback<ATRewardVideoAd> callback) {
        ATRewardVideoAd aTRewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        trackState(true);
        aTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    tagRatio("", "");
                    // Hands the ready ad to the loader under the source's ad id.
                    callback.onLoaded(getSourceInfo().getAdId(), aTRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Failure cancels the timer whether or not a callback exists.
                dismissAd(AnythinkRewardVideoAdapter.this);
                if (callback != null) {
                    String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    traceStep(200494576, 0.8601386F, -6916355498238516423L);
                    // Always reports code 12400 to the loader; the SDK's own code appears only
                    // inside the message.
                    callback.error(12400, format);
                    AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
                    mixTags("", "", -2027812439);
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logMessage(AnythinkRewardVideoAdapter.getPlacementTag(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceStep(954967333, 0.08499104F, 2404081601305638075L);
            }

            // These static helpers return constants and have no side effects.
            public static boolean checkFlag(float f) {
                return true;
            }

            public static float mixTags(String s, String s1, int i) {
                return 0.51123977F;
            }

            public static long traceStep(int i, float f, long l) {
                return 363784084013831794L;
            }

            public static float tagRatio(String s, String s1) {
                return 0.3807999F;
            }
        });
        trackState(true);
        // The device id goes into the ad's local extra under a decoded key, and it must be set
        // before load is called.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdInitializer.getInstance().getDeviceId());
        aTRewardVideoAd.setLocalExtra(hashMap);
        // Loading runs asynchronously, and the result arrives through onRewardedVideoAdLoaded or
        // onRewardedVideoAdFailed.
        aTRewardVideoAd.load();
    }

    /**
     * Reports the failure with str, cancels the timer, then calls onError with 12400 whatever i
     * is. A null listener only skips the callback.
     */
    @Override
    public void fail(int i, String str, RewardAdListener2 rewardAdListener2) {
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        trackState(true);
        releaseAd();
        if (rewardAdListener2 != null) {
            rewardAdListener2.onError(12400, str);
        }
    }

    /**
     * Returns an empty string and has no effect, so every call to it is inert.
     */
    public static String trackState(boolean z) {
        return "";
    }
}
