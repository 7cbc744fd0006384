/*
 * Adapts one mediated, self-rendered TT SDK feed ad to the app's ad cache. The adcache loader
 * built in the constructor drives this object as its source. load fetches one TTFeedAd into a
 * ValueHolder. sendAd takes a holder and a listener, accepts only non-express ads, reports bidding
 * results and signals the show. registerViewForInteraction then binds the host's views with an
 * internal listener that reports clicks and impressions and forwards clicks. The holder and
 * listener stored by sendAd are shared by registration, the interaction callbacks and release, so
 * sendAd must run before them.
 */
package ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.frequency.AdFrequencyLimiter;
import ads.AdSlotBinder;
import ads.NativeAdBinder;
import ads.init.AdInitializer;
import app.ads.EcpmUtil;
import app.ads.DeviceUtils2;
import app.ads.ScreenUtils;
import app.ads3.AdReporter;
import app.ads3.BiddingEcpmTracker;
import app.adsdk.callback.AdResultCallback;
import decode.StringDecoder;

import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.ReportBuilder;

/**
 * 聚合信息流广告：加载 TTFeedAd 并处理展示、点击回调
 */
public class MediationFeedAd extends BaseAdAdapter implements NativeAdBinder, AdSlotBinder, adcache.AdLoader.AdSource<ValueHolder<TTFeedAd>, NativeAdBinder.NativeAdListener> {
    /**
     * Cache loader created with the platform channel, an argument of 0 and the ad id; bindSlot and
     * setAdListener both hand this adapter to it as the source.
     */
    private final adcache.AdLoader<ValueHolder<TTFeedAd>, NativeAdListener> adRequest2;
    /**
     * Set by sendAd and never cleared. While it is null, registration fails and onAdShow reports
     * without platform, show id or eCPM.
     */
    private ValueHolder<TTFeedAd> adData;
    /**
     * Listener from the last sendAd call, used by fail and by the click callback; it may be null.
     */
    private NativeAdListener callback;

    public MediationFeedAd(AdRequestParams adRequestParams, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequestParams, sourceInfo, activity, false);
        emptyText(0.017753303F, -5280835438082320596L, "", 0.07385284F);
        // Report context for this request; onAdShow later fills in the platform, code id and eCPM
        // of the network that served the ad.
        trackInfo = ReportBuilder.create(adRequestParams, 0, getSourceInfo());
        String platformName = getSourceInfo().getChannel();
        String sourceId = getSourceInfo().getAdId();
        emptyText(0.26511753F, -1555671774123833648L, "", 0.34851092F);
        // A missing ad id becomes an empty string, so the loader is never given a null id.
        if (sourceId == null) {
            sourceId = "";
        }
        adRequest2 = new adcache.AdLoader<>(platformName, 0, sourceId);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback listener) {
        // Passes this adapter, whose load method fetches from the SDK, as the source for the
        // loader's request; the outcome goes to the given callback.
        adRequest2.requestAd(this, listener);
    }

    @Override
    public void sendAd(ValueHolder<TTFeedAd> adData, NativeAdBinder.NativeAdListener adListener) {
        // Stored before any checks, so release can still destroy an ad that is rejected below.
        this.adData = adData;
        TTFeedAd ttAd = adData.getValue();
        constantRatio(-3499604514444338362L);
        callback = adListener;
        MediationNativeManager mediationNativeManager = ttAd.getMediationManager();
        // Without a mediation manager the ad cannot be classified, so the listener gets
        // FEED_UNKNOWN_ERROR.
        if (mediationNativeManager != null) {
            // Only non-express ads are accepted; an express ad is reported as FEED_TYPE_ERROR and
            // onAdShow is not called for it.
            if (mediationNativeManager.isExpress()) {
                alwaysFalse(8806190929203155026L);
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (adListener != null) {
                    adListener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
                blankText(0.49877177278893714, "", 0.08019732004625191);
            } else {
                // 上报最高价
                BiddingEcpmTracker.getInstance(adData).reportResult(getSourceInfo().getAdId(), 0, mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                // The best eCPM and cache list have just been reported to the tracker for this
                // holder; the listener then receives the raw ad through onAdShow.
                if (adListener != null) {
                    emptyText(0.30456084F, 5200006715538657320L, "", 0.031923234F);
                    adListener.onAdShow(ttAd);
                }
            }
        } else {
            constantRatio(5948904400814260929L);
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (adListener != null) {
                adListener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
        alwaysFalse(9164347326178479392L);
    }

    @Override
    public void release() {
        // Destroys only the SDK ad. adData keeps the destroyed ad, so a second release calls
        // destroy on the same ad again.
        if (adData != null) {
            constantInt();
            TTFeedAd ad = adData.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        alwaysFalse(-6677452635573954521L);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> adLogoViews, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder mediationViewBinder) {
        if (adData != null) {
            TTFeedAd ad = adData.getValue();
            emptyText(0.9181143F, -2067020793036727475L, "", 0.61872655F);
            if (ad != null) {
                // The SDK receives the listener built by createInteractionListener in place of
                // interactionListener. Clicks and shows are therefore reported here, and only
                // clicks reach callback.
                ad.registerViewForInteraction(activity, container, clickViews, creativeViews, adLogoViews, createInteractionListener(), mediationViewBinder);
                return;
            }
        }
        // Reached when sendAd has not stored a holder or the holder is empty. The error goes
        // through fail to the stored callback, if there is one.
        AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
        emptyText(0.6417109F, -6917608409096591659L, "", 0.112463295F);
        fail(errorCode.getErrorCode(), errorCode.getMessage(), callback);
    }

    @Override
    public void setAdListener(NativeAdListener callback) {
        // Queues this adapter with the listener on the loader; sendAd is the source method that
        // receives a holder together with a listener.
        adRequest2.enqueueAd(this, callback);
        emptyText(0.804803F, -8421790144850749938L, "", 0.37758684F);
    }

    @Override
    public void fail(int errorCode, String errorMessage, NativeAdListener callback) {
        // Logs the failure with its message on trackInfo before notifying; the error code is
        // passed only to the listener.
        reportWithoutExtra(trackInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        constantRatio(-405899092859409334L);
        if (callback != null) {
            callback.onError(errorCode, errorMessage);
        }
    }

    /**
     * 向TT sdk加载Feed广告
     */
    @Override
    public void load(final adcache.AdLoader.LoadCallback<ValueHolder<TTFeedAd>> loadCallback) {
        // Created before the request so the bidding tracker for this holder can supply its result
        // map in the slot extras. The same holder is filled on success.
        final ValueHolder<TTFeedAd> result = new ValueHolder<>();
        alwaysFalse(-4509000178086941746L);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        alwaysFalse(4901862151001867953L);
        constantInt();
        constantRatio(8861441937260915551L);
        emptyText(0.15840137F, -3336224660313219373L, "", 0.35043538F);
        constantInt();
        // Requests a single ad using the source ad id and the device id as user id. The mediation
        // extras are the video options (muted autoplay, policy 1), the report type and the
        // tracker's result map, with bid notification on.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(ScreenUtils.px2dp(getActivity(), this.adRequest.getAdWidth()), this.adRequest.getAdHeight()).setAdCount(1).setUserID(AdInitializer.getInstance().getDeviceId()).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdReporter.typeOf(trackInfo.getType())).setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), BiddingEcpmTracker.getInstance(result).getResultMap()).setBidNotify(true).setMuted(true).build()).build();
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_LOAD_ERROR;
                constantStamp();
                // The message combines the FEED_LOAD_ERROR text with the SDK's own code and
                // message; the callback receives the FEED_LOAD_ERROR code, not the SDK code.
                String errorMessage = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), adErrorCode.getMessage(), Integer.valueOf(errorCode), errorMsg);
                if (loadCallback != null) {
                    loadCallback.error(adErrorCode.getErrorCode(), errorMessage);
                }
                noResult();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD, and nothing is stored in the
                // holder.
                if (list == null || list.isEmpty()) {
                    AdErrorCode adErrorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (loadCallback != null) {
                        constantStamp();
                        loadCallback.error(adErrorCode.getErrorCode(), adErrorCode.getMessage());
                    }
                    return;
                }
                constantStamp();
                if (loadCallback != null) {
                    // Only the first ad is kept, matching the ad count of 1. With no loadCallback
                    // the holder stays empty.
                    TTFeedAd ttFeedAd = list.get(0);
                    result.setValue(ttFeedAd);
                    loadCallback.onLoaded(getSourceInfo().getAdId(), result);
                    noResult();
                }
            }

            public static boolean noResult() {
                return false;
            }

            public static long constantStamp() {
                return -218350576779083430L;
            }
        });
        alwaysFalse(-3639672877179416050L);
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Logs the click, credits the network that served the shown impression, then
                // forwards the click to the stored listener.
                reportWithoutExtra(trackInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                constantWeight(0.6913381F, -2007949502);
                MediationAdEcpmInfo mediationAdEcpmInfo = EcpmUtil.getNativeShowEcpm(ad);
                if (mediationAdEcpmInfo != null) {
                    // The platform name is derived from the SDK name and custom SDK name of the
                    // serving network. Without eCPM info no platform result is reported.
                    String platform = DeviceUtils2.normalizeChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    AdInitializer.getInstance().reportPlatformResult(platform, 0);
                }
                constantWeight(0.93302166F, -324218542);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                constantWeight(0.5126645F, -1274387416);
                // All three stay null when there is no holder or no eCPM info, and are passed on
                // as null.
                String showId = null, platform = null, ecpm = null;
                if (adData != null) {
                    MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFeedShowEcpm(adData.getValue());
                    if (ecpmInfo != null) {
                        platform = DeviceUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        constantScale(0.5692869215987366, 0.7254696082002419, 0.28828644090348543, 0.86180454F);
                        // trackInfo is relabelled with the serving network and slot only when a
                        // platform name was derived; the eCPM is recorded either way.
                        if (!DeviceUtils2.isEmpty(platform)) {
                            trackInfo.platform(platform).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                        showId = ecpmInfo.getRequestId();
                        constantCode(398608502, "");
                        ecpm = ecpmInfo.getEcpm();
                        trackInfo.ecpm(ecpm);
                    }
                }
                constantWeight(0.99218917F, 45936620);
                // resolveShowId from the base class supplies the id that keys the frequency record
                // and the show report, starting from the request id, which may be null.
                showId = resolveShowId(platform, showId);
                AdFrequencyLimiter.getInstance().recordClick(showId, 5, ecpm, platform);
                reportEvent(trackInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", showId);
                AdReporter.reportShow(trackInfo.getType(), platform, ecpm);
                // The tracker keyed by the holder receives the shown eCPM after the show has been
                // reported; a null holder or eCPM is passed as is.
                BiddingEcpmTracker.getInstance(adData).notifyLoss(ecpm);
            }

            public static double constantScale(double d, double d1, double d2, float f) {
                return 0.6487396788503573;
            }

            public static int constantCode(int i, String s) {
                return -1606748475;
            }

            public static double constantWeight(float f, int i) {
                return 0.14606064468558821;
            }
        };
    }

    public static int constantInt() {
        return 377495467;
    }

    public static String blankText(double d, String s, double d1) {
        return "";
    }

    public static double constantRatio(long l) {
        return 0.493889026866575;
    }

    public static String emptyText(float f, long l, String s, float f1) {
        return "";
    }

    public static boolean alwaysFalse(long l) {
        return false;
    }
}
