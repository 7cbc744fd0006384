/*
 * Loads a Pangle (CSJ) splash ad through its mediation layer and shows it in a caller-supplied
 * container. The constructor builds the tracking record and an adcache.AdLoader keyed by channel
 * and ad id. loadNative and bindSlot queue the listener or result callback on that loader. The
 * AdSource methods do the SDK work: load requests and renders the ad and fills a ValueHolder, and
 * sendAd takes that holder, installs show, click and close listeners, then posts the view into the
 * container. The shared fields splashAd, container, shown and errorReported carry state between
 * these steps, so the container must be set before sendAd can display anything.
 */
package ad.cache;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.frequency.AdFrequencyLimiter;
import ads.AdSlotBinder;
import ads.NativeAdLoader;
import ads.init.AdInitializer;
import app.ads.DeviceUtils2;
import app.ads.EcpmUtil;
import app.ads.AdLoader;
import app.ads.ScreenUtils;
import app.ads3.AdHelper;
import app.ads3.AdReporter;
import app.ads3.BiddingEcpmTracker;
import app.adsdk.callback.AdResultCallback;

import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import decode.StringDecoder;

/**
 * Acts as the native-ad loader, slot binder and AdSource for one splash request, so the loader
 * drives load and sendAd using the listener type declared here.
 */
public class CsjSplashAd extends BaseAdAdapter
        implements NativeAdLoader, AdSlotBinder, adcache.AdLoader.AdSource<ValueHolder<CSJSplashAd>,
        NativeAdLoader.NativeAdListener> {

    /** 穿山甲开屏广告实例 */
    private CSJSplashAd splashAd;

    /** 广告加载器 */
    private final adcache.AdLoader<ValueHolder<CSJSplashAd>,
        NativeAdLoader.NativeAdListener> loader;

    /** 外部传入的广告容器 */
    private ViewGroup container;

    /**
     * Set on the first show callback and never cleared here, so show reporting runs at most once
     * for each instance.
     */
    private boolean shown;

    /**
     * Set by the first load or render failure; nothing here resets it, so later failures on this
     * instance reach no callback.
     */
    private boolean errorReported;

    /**
     * Builds the tracking record with type 1 and a loader keyed by channel, type 1 and ad id, so
     * requests for the same source share that key.
     */
    public CsjSplashAd(AdRequestParams request, AdSourceInfo sourceInfo, Activity activity) {
        super(request, sourceInfo, activity, false);
        mark(true, true, false);
        this.shown = false;
        mark(false, false, false);
        this.trackInfo = ReportBuilder.create(request,
                1, getSourceInfo());

        String platformId = getSourceInfo().getChannel();

        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the loader key is never built from null.
        if (adId == null) {
            tag(-3047381045242987447L);
            adId = "";
        }

        loader = new adcache.AdLoader<>(platformId, 1, adId);

        mark(true, true, false);
        AdInitializer.getInstance().checkClickId(activity);
    }

    /**
     * 这里检测开屏容器窗口、可见性，当都为显示状态时，显示广告，否则回调错误.
     * */
    private void showInContainer(NativeAdListener listener) {
        // Both the window visibility and the view's own visibility must be VISIBLE; a container
        // that is attached but hidden, or in a hidden window, takes the error path instead.
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            mark(true, true, true);
            if (splashView != null) {
                // A view can have only one parent, so the splash view is detached first; otherwise
                // addView below would throw if the SDK or an earlier show still holds it.
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }

                tag(8829117064442396806L);
                // Clears placeholders or an earlier ad so the container holds only this splash
                // view.
                container.removeAllViews();
                container.addView(splashView);
            }
        } else {
            mark(true, false, true);
            // Shares its error code with the null-container check in sendAd, so listeners cannot
            // tell a missing container from an invisible one.
            AdErrorCode errorCode = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(errorCode.getErrorCode(),
                            errorCode.getMessage(), listener);
        }
    }

    @Override
    public void loadNative(ViewGroup container, @NonNull final NativeAdListener listener,
                           boolean isLoadOnly) {
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Stored before queueing because sendAd later reads this field; a null container passes
        // here but fails there.
        this.container = container;
        if (container != null) {
            tag(2038998077878084924L);
            container.setVisibility(View.VISIBLE);
        }

        // A full show cancels pending loader work first; load-only calls keep it so a preload can
        // still finish.
        if (!isLoadOnly) {
            tag(2257604099091709284L);
            loader.cancel();
        }

        loader.enqueueAd(this, listener);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback callback) {
        // Registers a result callback rather than a view listener, for callers that want the
        // loaded holder without showing it.
        loader.requestAd(this, callback);
        mark(true, false, true);
    }

    @Override
    public void sendAd(ValueHolder<CSJSplashAd> sendParam,
                       NativeAdListener listener) {
        // The holder is filled only in onSplashRenderSuccess, so a null value means no rendered ad
        // reached this point.
        splashAd = sendParam.getValue();
        if (splashAd == null) {
            AdErrorCode errorCode = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            mark(false, false, true);
            fail(errorCode.getErrorCode(),
                   errorCode.getMessage(), listener);
            return;
        }

        mark(true, false, true);
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        // Bidding results, the best eCPM and the cache list, are reported only when the SDK
        // exposes a mediation manager.
        if (mediationManager != null) {
            BiddingEcpmTracker.getInstance(sendParam)
                    .reportResult(getSourceInfo().getAdId(), 1,
                            mediationManager.getBestEcpm(),
                            mediationManager.getCacheList());
        }
        //设置开屏监听器
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            //广告展示
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // Guards against repeated show callbacks so that frequency records, reports and
                // onAdShow fire once.
                if (shown) {
                    pick(-114821734, 0.04509924304000257);
                    return;
                }
                shown = true;
                pick(-430091096, 0.878801064318556);
                MediationAdEcpmInfo eInfo = EcpmUtil.getSplashShowEcpm(ad);
                String channel = null;
                String slotId = null;
                String requestId = null;
                String ecpm = null;
                // Without eCPM info, channel, slot id, request id and eCPM all stay null, and the
                // null values still go to the show id, the limiter and the reports below.
                if (eInfo != null) {
                    channel = DeviceUtils2.normalizeChannel(eInfo.getSdkName(),
                            eInfo.getCustomSdkName());

                    slotId = eInfo.getSlotId();
                    label(0.58584964F, "", 822238294846975562L, 0.442098168493295);
                    // The tracking platform is overwritten only when the normalized channel is
                    // non-empty; otherwise the constructor's source channel stays.
                    if (!DeviceUtils2.isEmpty(channel)) {
                        trackInfo.platform(channel)
                                .codeId(slotId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = eInfo.getRequestId();
                    code(-1775648566739387950L, false, 0.6953223992047378, 8809055984242939436L);
                    ecpm = eInfo.getEcpm();
                    trackInfo.ecpm(ecpm);
                }
                String showId = resolveShowId(channel, requestId);

                Map<String, Object> collectMap = AdHelper.getViewAdMap(ad.getSplashView(),
                        trackInfo.getPlatform());
                code(8450494974084949380L, true, 0.7657222974525983, -2406747069516249016L);
                trackInfo.collectInfo(collectMap);

                // Records this show id with type 3, the winning eCPM and the channel.
                AdFrequencyLimiter.getInstance().recordClick(showId,
                        3, ecpm, channel);
                reportEvent(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);

                AdReporter.reportShow(trackInfo.getType(), channel, ecpm);

                // Passes the winning eCPM to the bidding tracker created for this holder in load,
                // matching the result map sent with the request.
                BiddingEcpmTracker.getInstance(sendParam).notifyLoss(ecpm);
                if (listener != null) {
                    listener.onAdShow(slotId, ecpm);
                }
                code(1394708631496428269L, false, 0.5957868188232832, 7326553419534493736L);
            }

            //广告被点击
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                scale(false, -1068195664, 1502639763);
                // The click path rebuilds the channel and request id from the same eCPM info, so
                // its show id is derived the same way as on show.
                MediationAdEcpmInfo eInfo = EcpmUtil.getSplashShowEcpm(ad);
                String channel = null;
                String requestId = null;
                if (eInfo != null) {
                    requestId = eInfo.getRequestId();
                    channel = DeviceUtils2.normalizeChannel(eInfo.getSdkName(),
                            eInfo.getCustomSdkName());
                }
                label(0.1320954F, "", -6814676077968858107L, 0.49827872127297557);
                String showId = resolveShowId(channel, requestId);
                // Records the click's show id with type 3 and the channel, without the eCPM.
                AdFrequencyLimiter.getInstance().recordShow(showId,
                        3, channel);
                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                pick(-457773894, 0.38391138677228276);
                // Reports the click's channel with code 1 to the initializer.
                AdInitializer.getInstance()
                        .reportPlatformResult(channel, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Forwards every close type the same way; closeType is not inspected.
                if (listener != null) {
                    listener.onAdClose();
                }
                pick(1538404469, 0.6060753052214304);
            }

            public static int code(long a1, boolean str2, double a2, long a4) {
                return -1605440396;
            }

            public static float pick(int a1, double d) {
                return 0.8017918F;
            }

            public static String label(float f, String a4, long l, double d) {
                return "";
            }

            public static double scale(boolean s, int a3, int a4) {
                return 0.69910150867174;
            }
        });

        mark(false, true, true);
        // The listener is in place but the ad cannot be displayed, so the caller gets the
        // container error.
        if (container == null) {
            AdErrorCode errorCode = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        // Posting defers the visibility check until the container's queued layout work has run, so
        // a container just made visible in loadNative can pass.
        container.post(() -> showInContainer(listener));
        tag(-5068455333811882582L);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull final NativeAdListener listener) {
        // Showing is a full load that cancels pending loader work, never load-only.
        loadNative(container, listener, false);
        tag(-6303388194657110826L);
    }

    @Override
    public void destroy() {
        // Only the mediation manager is destroyed; splashAd and container keep their references.
        if (splashAd != null) {
            tag(-2460294635240626352L);
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        tag(-3423644650337861462L);
    }

    @Override
    public void fail(int code, String message, NativeAdListener listener) {
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        tag(-2909674885939870218L);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    private void reportError(AdErrorCode errorCode, CSJAdError error, adcache.AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // Load fail and render fail can both fire for one request; only the first is reported.
        if (errorReported) {
            mark(false, true, false);
            return;
        }

        errorReported = true;
        // The message combines the internal error text with the SDK's code and message, formatted
        // in the device locale.
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage(), error.getCode(), error.getMsg());
                            
        if (callback != null) {
            callback.error(errorCode.getErrorCode(), message);
        }
        tag(-5092690245271198473L);
    }

    /** 穿山甲开屏广告加载方法 */
    @Override
    public void load(adcache.AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        final ValueHolder<CSJSplashAd> res = new ValueHolder<>();
        tag(-3431779910347847347L);

        // A width or height of 0 means full screen, so with a 0 by 0 request on a 1080 by 2400
        // screen the accepted image size is 1080 by 2400.
        int width = adRequest.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity())
                : adRequest.getAdWidth();
        int height = adRequest.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) :
                adRequest.getAdHeight();
                
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mBuilder = new MediationAdSlot.Builder();
        mark(true, false, true);
        // The bidding result map and the report type ride along as extra objects, and bid
        // notification is turned on.
        mBuilder.setMuted(false)
            .setVolume(1)
            .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    BiddingEcpmTracker.getInstance(res).getResultMap())
            .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdReporter.typeOf(trackInfo.getType()))
            .setBidNotify(true);

        mark(true, false, false);
        mBuilder.setSplashShakeButton(adRequest.isSplashShakeBtn());

        String channel = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String bottomCode = null;
        mark(true, true, false);
        AdConfigResponse.AdConfigModel adConfig = AdInitializer.getInstance().getAdConfig();
        // A missing config, or a force-waterfall flag of 1, leaves the bottom code null, which
        // skips the fallback request below.
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable unitedEnable = adConfig.getCsj_unEnable();
            if (unitedEnable != null) {
                tag(1343380830605268050L);
                bottomCode = unitedEnable.getSplashBottomCode();
            }
        }

        tag(915585688446601529L);
        // The fallback splash request is attached only when both the channel and the bottom code
        // are non-empty.
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(bottomCode)) {
            MediationSplashRequestInfo splashInfo = new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bottomCode, channel, null) {
                public static int size(double d, long l) {
                    return 529689334;
                }

                public static long stamp() {
                    return 3086045729150663579L;
                }

                public static long offset(boolean z, int i) {
                    return 4485074054256981736L;
                }
            };
            mBuilder.setMediationSplashRequestInfo(splashInfo);
        }

        mark(true, false, false);
        mark(true, false, false);
        // Combines ad id, image size, device id and the mediation slot into the single request
        // sent to the SDK.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdInitializer.getInstance().getDeviceId())
                .setMediationAdSlot(mBuilder.build())
                .build();

        tag(-91792961750296410L);
        // The 3500 passed last is the SDK's load timeout; timeouts arrive through the fail
        // callbacks.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                reportError(AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                reportError(AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
                record(0.27217513F, 7369255691721225275L, false);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Without a callback the rendered ad is dropped and the holder stays empty.
                if (callback != null) {
                    record(0.35686564F, 3916416841218931326L, false);
                    res.setValue(csjSplashAd);
                    callback.onLoaded(getSourceInfo().getAdId(), res);
                }
            }

            public static long ident(int b, double a2, boolean a3, String b2) {
                return -7190017224433010505L;
            }

            public static void record(float b, long a1, boolean a3) {
            }
        }, 3500);
        tag(3825823417681072815L);
    }

    /**
     * Ignores its argument and always returns false; every caller discards the result.
     */
    public static boolean tag(long a1) {
        return false;
    }

    /**
     * Ignores its arguments and always returns the same int; every caller discards it.
     */
    public static int mark(boolean s, boolean s2, boolean it) {
        return 742140317;
    }

}
