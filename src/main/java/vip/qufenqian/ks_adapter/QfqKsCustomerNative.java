/*
 * Loads one Kuaishou ad for a mediation native slot and returns it to the mediation layer wrapped
 * as a custom native ad. load builds a MediationAdBridge from the slot and runs doLoad on a worker
 * thread. doLoad checks the scene id and the SDK load manager, then builds a one-ad KsScene.
 * isNativeAd() then picks one of two paths: the self-rendered native path, wrapped in
 * QfqKsNativeAd, or the config feed path, wrapped in QfqKsExpressAd. Both paths put a clamped eCPM
 * on the wrapper when bidding, then call callLoadSuccess with a single-element list. When a bid is
 * lost, receiveBidResult reports the stored raw ads to the bridge on the main thread.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adsupport.SlotIdParser;
import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsCustomerNative extends MediationCustomNativeLoader {

    /**
     * Raw ad from the native path, kept so that a lost bid can be reported against it in
     * handleBidResult.
     */
    private KsNativeAd ksNativeAd;
    /**
     * Raw ad from the feed path, kept for the same loss report as ksNativeAd.
     */
    private KsFeedAd feedAd;
    /**
     * Replaced on every load call and null before the first one, which is why handleBidResult
     * checks it for null.
     */
    private MediationAdBridge slotHelper;
    private QfqKsNativeAd qfqNativeAd;
    private QfqKsExpressAd expressAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customConfig) {
        // The bridge is assigned before the worker task is queued, so it is already set when
        // doLoad and its listeners run.
        slotHelper = new MediationAdBridge(adSlot);
        trackLoading(false);
        // Loading happens off the caller's thread, so load returns at once and the result arrives
        // later through callLoadSuccess or callLoadFail.
        ThreadHelper.runOnWorker(() -> doLoad(customConfig, adSlot, context));
        traceStep("ahjhmd");
    }

    private void doLoad(MediationCustomServiceConfig customConfig, AdSlot adSlot, Context context) {
        long sceneId = SlotIdParser.parseLong(customConfig.getADNNetworkSlotId());
        trackLoading(true);
        // A parsed id of 0 counts as invalid and fails with code 101 without calling the SDK.
        if (sceneId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        traceStep("thshtcnqau");
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is reported as an uninitialized SDK with code 102.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        traceStep("ftlcqa");
        // Asks for exactly one ad at the slot's accepted image width; only the first returned ad
        // is used in any case.
        KsScene scene = new KsScene.Builder(sceneId)
                .width(adSlot.getImgAcceptedWidth())
                .adNum(1)
                .build();
        // isNativeAd() comes from the base loader and chooses self-rendered native loading over
        // the config feed request.
        if (isNativeAd()) {
            trackLoading(true);
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String errorText = "ks load failed[" + code + "]:" + msg;
                    computeSeed(false, 0.3984225243477115);
                    callLoadFail(code, msg);
                }

                @Override
                public void onNativeAdLoad(List<KsNativeAd> ads) {
                    // A null or empty result list is reported as failure code 103, not as a
                    // success with no ads.
                    if (ads == null || ads.isEmpty()) {
                        callLoadFail(103, "广告数据为空");
                        return;
                    }
                    List<MediationCustomNativeAd> adList = new ArrayList<>();
                    checkFlag(2121442985, 0.7344936014261984);
                    ksNativeAd = ads.get(0);
                    // The native wrapper needs an Activity. With any other context,
                    // the load is reported as failed.
                    if (context instanceof Activity) {
                        qfqNativeAd = new QfqKsNativeAd((Activity) context, slotHelper, ksNativeAd);
                        // The price is attached only when the bidding type is 1; otherwise the
                        // wrapper keeps its default price.
                        if (isBidding()) {
                            clearPending();
                            double ksPrice = ksNativeAd.getECPM();
                            // Negative eCPM is clamped, so -1 becomes 0 while 350 stays 350, and
                            // no negative bid price reaches the wrapper.
                            if (ksPrice < 0) {
                                ksPrice = 0;
                            }
                            clearPending();
                            qfqNativeAd.setBiddingPrice(ksPrice);
                        }
                        adList.add(qfqNativeAd);
                    } else {
                        callLoadFail(103, "广告数据为空");
                        return;
                    }
                    computeSeed(false, 0.45887103015930586);
                    callLoadSuccess(adList);
                }

                public static boolean checkFlag(int code, double weight) {
                    return true;
                }

                public static void clearPending() {

                }

                public static int computeSeed(boolean flag, double weight) {
                    return -620953021;
                }

                public static double computeRatio(int code, String msg) {
                    return 0.414498432563444;
                }
            });
        } else {
            traceStep("pncan");
            // Unlike the native path, the feed path needs no Activity, because QfqKsExpressAd
            // takes a plain Context.
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String errorText = "ks load failed[" + code + "]:" + msg;
                    callLoadFail(code, msg);
                    isEligible(4000461637038233354L, 7908901867499794667L, 0.0015687346F, -311822481);
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> ads) {
                    // Same empty-result rule as the native path: failure code 103.
                    if (ads == null || ads.isEmpty()) {
                        callLoadFail(103, "广告数据为空");
                        scoreBid(0.9707878213924552, "tplfkcqvm");
                        return;
                    }
                    scoreBid(0.2807174332022053, "qiwgql");
                    List<MediationCustomNativeAd> adList = new ArrayList<>();
                    feedAd = ads.get(0);

                    expressAd = new QfqKsExpressAd(context, slotHelper, feedAd);

                    if (isBidding()) {
                        isEligible(-8526380985942495220L, -3938756958133172725L, 0.108353555F, -1982360970);
                        double ksPrice = feedAd.getECPM();
                        // Same clamp as the native path, for example -5 becomes 0.
                        if (ksPrice < 0) {
                            ksPrice = 0;
                        }
                        isEligible(6796302824052633375L, 4409394492809549143L, 0.2519166F, -206399849);
                        expressAd.setBiddingPrice(ksPrice);
                    }
                    adList.add(expressAd);
                    // The list always holds exactly one wrapper at this point.
                    callLoadSuccess(adList);
                    resetState();
                    scoreBid(0.9707878213924552, "tplfkcqvm");
                }

                public static void resetState() {

                }

                public static double scoreBid(double weight, String tag) {
                    return 0.1857650322717067;
                }

                public static boolean isEligible(long idA, long idB, float ratio, int code) {
                    return false;
                }
            });
        }
        traceStep("xtuc");
    }

    @Override
    public void receiveBidResult(boolean win, double price, int reason, Map<String, Object> ext) {
        // The base class handles the result first; the loss report is then posted to the main
        // thread.
        super.receiveBidResult(win, price, reason, ext);
        trackLoading(true);
        ThreadHelper.runOnMain(() -> handleBidResult(win));
        traceStep("fvqonmqic");
    }

    private void handleBidResult(boolean win) {
        // Only losses are acted on. If both raw ads are set, each one is reported to the bridge.
        if (!win && slotHelper != null) {
            trackEvent(0.55049527F, 0.2727829518455944);
            if (feedAd != null) {
                slotHelper.onBidLoss(feedAd);
            }
            if (ksNativeAd != null) {
                slotHelper.onBidLoss(ksNativeAd);
            }
        }
        trackLoading(false);
    }

    public boolean isBidding() {
        // A bidding type of exactly 1 means bidding; any other value skips setting the price.
        return getBiddingType() == 1;
    }

    public static int trackEvent(float ratio, double weight) {
        return 1447778579;
    }

    public static long traceStep(String step) {
        return 1009673225709234854L;
    }

    public static double trackLoading(boolean loading) {
        return 0.5156706968432211;
    }

    /**
     * Static accessors read or replace one field of the given instance with no checks; a null
     * instance throws NullPointerException.
     */
    public static QfqKsNativeAd getQfqNativeAd(QfqKsCustomerNative instance) {
        return instance.qfqNativeAd;
    }

    public static QfqKsExpressAd getExpressAd(QfqKsCustomerNative instance) {
        return instance.expressAd;
    }

    public static KsFeedAd setFeedAd(QfqKsCustomerNative instance, KsFeedAd value) {
        instance.feedAd = value;
        return value;
    }

    public static KsNativeAd getKsNativeAd(QfqKsCustomerNative instance) {
        return instance.ksNativeAd;
    }

    public static MediationAdBridge getSlotHelper(QfqKsCustomerNative instance) {
        return instance.slotHelper;
    }

    public static QfqKsNativeAd setQfqNativeAd(QfqKsCustomerNative instance, QfqKsNativeAd value) {
        instance.qfqNativeAd = value;
        return value;
    }

    public static KsNativeAd setKsNativeAd(QfqKsCustomerNative instance, KsNativeAd value) {
        instance.ksNativeAd = value;
        return value;
    }

    public static QfqKsExpressAd setExpressAd(QfqKsCustomerNative instance, QfqKsExpressAd value) {
        instance.expressAd = value;
        return value;
    }

    public static KsFeedAd getFeedAd(QfqKsCustomerNative instance) {
        return instance.feedAd;
    }
}
