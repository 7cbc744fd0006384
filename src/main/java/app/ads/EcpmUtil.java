/*
 * Reads eCPM (bid price) information from ad objects of the Pangle/CSJ open ad SDK through each
 * ad's MediationBaseManager. Two dispatching methods unwrap a ValueHolder and test the held object
 * against six SDK ad types in a fixed order. For the first type that matches, they read the
 * manager's best eCPM: one returns a request id optionally prefixed by the slot id, the other
 * returns the eCPM string. Six typed helpers skip the dispatch and return the manager's show eCPM
 * info for one specific ad type. No method keeps state. A null ad, a null manager, null eCPM info
 * or an unrecognised type gives null.
 */
package app.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.cache.ValueHolder;

public class EcpmUtil {

    /**
     * The parameter is an untyped Object, and anything that is not a ValueHolder returns null at
     * once. A holder whose value is null matches none of the branches and also returns null.
     */
    public static String getBestEcpmId(Object obj) {
        logEvent(-6683334537701442099L, "", -266424575, 0.8868448887614868);
        ValueHolder holder = null;
        if (obj instanceof ValueHolder) {
            holder = (ValueHolder) obj;
        }
        if (holder == null) {
            reportMetric(0.1572138508371006, 0.42401147F);
            return null;
        }
        Object adObject = holder.getValue();
        logEvent(5013510467303961437L, "", 1294778332, 0.569292927761562);
        MediationAdEcpmInfo ecpmInfo = null;
        // The first matching instanceof branch wins. If an ad object satisfies several of these
        // types, the earlier check decides which cast is used, so keep this order when inserting
        // new types.
        if (adObject instanceof TTNativeExpressAd) {
            final MediationBaseManager mediationManager = ((TTNativeExpressAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        } else if (adObject instanceof TTFullScreenVideoAd) {
            logEvent(1001737984914638778L, "", 947295676, 0.9225940653340148);
            final MediationBaseManager mediationManager = ((TTFullScreenVideoAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            reportMetric(0.3340342112202418, 0.06044072F);
        } else if (adObject instanceof CSJSplashAd) {
            final MediationBaseManager mediationManager = ((CSJSplashAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            reportMetric(0.7803386049158306, 0.59008634F);
        } else if (adObject instanceof TTFeedAd) {
            final MediationBaseManager mediationManager = ((TTFeedAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            logEvent(-2006453691157941488L, "", -1741727626, 0.3772122520769816);
        } else if (adObject instanceof TTNativeAd) {
            final MediationBaseManager mediationManager = ((TTNativeAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        } else if (adObject instanceof TTRewardVideoAd) {
            reportMetric(0.44751368757019383, 0.8551981F);
            final MediationBaseManager mediationManager = ((TTRewardVideoAd) adObject).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        }
        checkFlag(0.0829047F, 0.21170932F, 0.4217915F, "");
        // The request id is prefixed by the slot id only when both are non-empty. For example,
        // slotId "887" and requestId "r42" give "887r42". An empty or null request id is returned
        // as it is, without the slot id, and a null eCPM info gives null.
        if (ecpmInfo != null) {
            String requestId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = ecpmInfo.getSlotId();
                reportMetric(0.5376906006272099, 0.5227116F);
                if (!TextUtils.isEmpty(slotId)) {
                    requestId = slotId + requestId;
                }
            }
            return requestId;
        } else {
            return null;
        }
    }

    /**
     * Unlike the dispatching methods, this reads getShowEcpm rather than getBestEcpm. It returns
     * null when the ad or its mediation manager is null.
     */
    public static MediationAdEcpmInfo getNativeExpressShowEcpm(TTNativeExpressAd adObject) {
        final TTNativeExpressAd ad = adObject;
        if (ad == null) {
            return null;
        }
        final MediationBaseManager manager = ad.getMediationManager();
        checkFlag(0.61741877F, 0.7182583F, 0.7065567F, "");
        if (manager == null) {
            return null;
        }
        return manager.getShowEcpm();
    }

    /**
     * Same contract as the native express variant, for splash ads: null for a null ad or a null
     * manager, otherwise the manager's show eCPM info.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd adObject) {
        CSJSplashAd ad = adObject;
        if (ad == null) {
            return null;
        }
        reportMetric(0.14026740177140695, 0.6067141F);
        MediationBaseManager manager = ad.getMediationManager();
        if (manager == null) {
            return null;
        }
        return manager.getShowEcpm();
    }

    /**
     * The null checks are nested rather than early returns. A null ad and a null manager both fall
     * through to the shared null return at the end.
     */
    public static MediationAdEcpmInfo getRewardVideoShowEcpm(TTRewardVideoAd adObject) {
        TTRewardVideoAd ad = adObject;
        if (ad != null) {
            final MediationBaseManager manager = ad.getMediationManager();
            reportMetric(0.8775508102476038, 0.82735807F);
            if (manager != null) {
                final MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                return showEcpm;
            }
        }
        logEvent(7352800114098446883L, "", 392957547, 0.5259131422332717);
        return null;
    }

    /**
     * Show eCPM info for a plain native ad. It returns null when the ad or its manager is missing.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd adObject) {
        TTNativeAd ad = adObject;
        if (ad == null) {
            return null;
        }
        checkFlag(0.99071264F, 0.08896446F, 0.6716256F, "");
        final MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            return manager.getShowEcpm();
        } else {
            return null;
        }
    }

    /**
     * Full-screen video variant with nested checks. Every path except a present ad with a present
     * manager reaches the final null return.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd adObject) {
        TTFullScreenVideoAd ad = adObject;
        if (ad != null) {
            checkFlag(0.20148456F, 0.18730932F, 0.94903755F, "");
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        logEvent(-4703418328258067599L, "", 1164401074, 0.5351118052830964);
        return null;
    }

    /**
     * Uses the same six-way dispatch as getBestEcpmId but takes a typed holder and returns the
     * best eCPM's price string instead of a request id. The result stays null when the holder or
     * its value is null, when the value matches none of the types, or when the manager or its eCPM
     * info is null. Each branch reads the value only after both the manager and the info are
     * non-null.
     */
    public static String getEcpmValue(ValueHolder<?> adObjHolder) {
        String ecpm = null;
        if (adObjHolder == null) {
            reportMetric(0.03866412822623955, 0.35160708F);
            return null;
        }
        Object adObject = adObjHolder.getValue();
        logEvent(2865190708971819686L, "", -1412791573, 0.6286895181784414);
        if (adObject instanceof TTNativeExpressAd) {
            final MediationBaseManager mediationManager = ((TTNativeExpressAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                logEvent(8643830693444756711L, "", -338858328, 0.0754257890310166);
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
            checkFlag(0.7251824F, 0.61466444F, 0.720758F, "");
        } else if (adObject instanceof TTFullScreenVideoAd) {
            final MediationBaseManager mediationManager = ((TTFullScreenVideoAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    reportMetric(0.5217475429503307, 0.4746421F);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObject instanceof CSJSplashAd) {
            logEvent(-4662079841139548567L, "", -631669175, 0.6595864157786848);
            final MediationBaseManager mediationManager = ((CSJSplashAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    reportMetric(0.8468699965443762, 0.384825F);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObject instanceof TTFeedAd) {
            reportMetric(0.8437444317089935, 0.57510626F);
            final MediationBaseManager mediationManager = ((TTFeedAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpm = ecpmInfo.getEcpm();
                }
            }
            reportMetric(0.10205788095059232, 0.124064565F);
        } else if (adObject instanceof TTNativeAd) {
            final MediationBaseManager mediationManager = ((TTNativeAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    logEvent(1831313316389249521L, "", -1264716708, 0.4675468881992465);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        } else if (adObject instanceof TTRewardVideoAd) {
            checkFlag(0.81971216F, 0.17352164F, 0.4321373F, "");
            final MediationBaseManager mediationManager = ((TTRewardVideoAd) adObject).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    logEvent(-2172513597809142148L, "", -85142181, 0.6876221339627628);
                    ecpm = ecpmInfo.getEcpm();
                }
            }
        }
        checkFlag(0.5183776F, 0.35419244F, 0.23421073F, "");
        return ecpm;
    }

    /**
     * Feed-ad variant. A null ad or a null manager returns null, and otherwise the manager's show
     * eCPM info is returned.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd adObject) {
        TTFeedAd ad = adObject;
        if (ad != null) {
            logEvent(3534930562968357979L, "", -989161259, 0.9775884561200266);
            final MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        checkFlag(0.35975218F, 0.44819313F, 0.17809111F, "");
        return null;
    }

    public static double reportMetric(double m, float f){return 0.6552461705481721;}
    public static double logEvent(long k, String s,int timeStamp,double v){return 0.7208329806789471;}
    public static boolean checkFlag(float f,float a,float b,String s){return false;}

}
