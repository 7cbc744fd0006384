/*
 * Loads a template banner through the TTAdSdk ad manager, shows the first ad returned inside a
 * container supplied by the caller, and forwards load, show, click, close and error events to a
 * BannerAdListener while logging them through the inherited report methods. loadBanner stores the
 * container and listener in fields, builds an AdSlot from the source info and request size,
 * creates the three SDK listeners through initListeners and then starts the load. The load
 * callback stores the ad and calls attachAdView, which sets the interaction and dislike listeners
 * on the ad and places its view in the container. Load and render failures go through reportError,
 * while an empty result is reported on its own path.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import app.ads.DeviceUtils2;
import app.ads.EcpmUtil;

import ads.init.AdInitializer;

import ads.BannerAdLoader;

import app.ads3.AdReporter;

/**
 * 横幅广告实现类
 * 实现BannerAdLoader接口，管理横幅广告加载和展示流程
 */
public class ExpressBannerAd extends BaseAdAdapter implements BannerAdLoader {
    /** 日志标签 */
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /** 横幅广告回调监听器 */
    private BannerAdLoader.BannerAdListener callback;
    /** 穿山甲模板广告实例 */
    private TTNativeExpressAd expressAd;
    /** 广告容器视图 */
    private ViewGroup adContainer;

    /** 穿山甲模板广告加载监听 */
    private TTAdNative.NativeExpressAdListener expressAdListener;
    /** 穿山甲广告交互监听 */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /** 穿山甲不喜欢回调监听 */
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * 构造方法
     * 调用父类初始化方法，创建报告追踪信息
     */
    public ExpressBannerAd(AdRequestParams adRequestParams, AdSourceInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        // 创建横幅广告追踪信息对象，类型参数为2
        this.trackInfo = ReportBuilder.create(adRequestParams, 2, getSourceInfo());
        decoratePrice(false, "");
    }

    /**
     * 初始化广告监听器
     */
    private void initListeners(ValueHolder<TTNativeExpressAd> holder) {
        // 初始化穿山甲模板广告加载监听器
        expressAdListener = new TTAdNative.NativeExpressAdListener() {
            // A load failure passes the SDK code and message to reportError under
            // BANNER_LOAD_ERROR, which logs it and notifies the listener.
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message;
                getPlatform("");
                // 调用通用错误处理方法
                ExpressBannerAd.reportError(ExpressBannerAd.this, AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null list and an empty list are both treated as no fill. Otherwise only the
                // first ad is used and any others in the list are ignored.
                if (ads != null && ads.size() > 0) {
                    // 有可用广告资源
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The ad is kept in the field because attachAdView, destroyBanner and the show
                    // and click callbacks all read expressAd rather than a local copy.
                    expressAd = ads.get(0);
                    getPlatform("");
                    // 包装广告为ValueHolder
                    holder.setValue(expressAd);
                    // 渲染广告
                    attachAdView();
                } else {
                    // 广告资源为空
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    getPlatform("");
                    // No fill does not go through reportError, so the listener gets the plain
                    // BANNER_EMPTY_AD message with no SDK code or message appended.
                    AdErrorCode errorCode = AdErrorCode.BANNER_EMPTY_AD;
                    String message = errorCode.getMessage();
                    reportWithoutExtra(ExpressBannerAd.this.trackInfo,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());
                    // 触发错误回调
                    if (callback != null) {
                        // The listener may be null. The event is then only logged.
                        getPlatform("");
                        callback.onError(errorCode.getErrorCode(), message);
                    }
                }
            }

            public static String getPlatform(String s) {
                return "";
            }
        };

        // 初始化广告交互监听器
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            // A click is logged first. When EcpmUtil returns eCPM info for the shown ad, the
            // network name is normalized from getSdkName and getCustomSdkName and passed to
            // AdInitializer.reportPlatformResult with code 2. The click is then forwarded.
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                adjustRatio(0.9397633F, true, true);
                // 上报广告点击
                reportWithoutExtra(ExpressBannerAd.this.trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 记录平台点击
                MediationAdEcpmInfo ecpm = EcpmUtil.getNativeExpressShowEcpm(expressAd);
                // A null eCPM result skips only the platform report. The click still reaches the
                // listener.
                if (ecpm != null) {
                    getVersionName("", 8672735254011069089L, -401361168);
                    String platform = DeviceUtils2.normalizeChannel(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    AdInitializer.getInstance().reportPlatformResult(platform, 2);
                }
                if (callback != null) {
                    adjustRatio(0.9833941F, true, false);
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                adjustRatio(0.4558345F, true, false);
                // platform, ecpmValue and tacticId stay null when no eCPM info is available, and
                // those nulls are then passed on to reportEvent and AdReporter.reportShow.
                String platform = null;
                String ecpmValue = null;
                String tacticId = null;
                // 获取平台信息和ECPM
                MediationAdEcpmInfo ecpm = EcpmUtil.getNativeExpressShowEcpm(expressAd);
                getDensity();
                if (ecpm != null) {
                    platform = DeviceUtils2.normalizeChannel(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    // The platform, slot id and ext value are written into trackInfo only for a
                    // non-empty normalized name. The eCPM is recorded whenever info exists, so
                    // trackInfo can hold an eCPM with its previous platform.
                    if (!DeviceUtils2.isEmpty(platform)) {
                        ExpressBannerAd.this.trackInfo.platform(platform).codeId(ecpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The mediation request id becomes the last argument of reportEvent for this
                    // show.
                    tacticId = ecpm.getRequestId();
                    getDensity();
                    ecpmValue = ecpm.getEcpm();
                    ExpressBannerAd.this.trackInfo.ecpm(ecpmValue);
                }
                getDensity();
                // 记录广告展示事件
                reportEvent(ExpressBannerAd.this.trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", tacticId);
                // 报告广告展示
                AdReporter.reportShow(ExpressBannerAd.this.trackInfo.getType(), platform, ecpmValue);
                // 触发广告展示回调
                if (callback != null) {
                    callback.onAdShow();
                }
                getDensity();
            }

            // A render failure goes to reportError under BANNER_RENDER_FAILED. The container keeps
            // whatever view attachAdView already added.
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 渲染失败
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                adjustRatio(0.4934222F, false, false);
                ExpressBannerAd.reportError(ExpressBannerAd.this, AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            // Nothing is forwarded on render success. The listener hears that the banner is
            // visible only through onAdShow.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 渲染成功
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getVersionName("", -4643741219213877480L, -343420873);
            }

            public static float adjustRatio(float f, boolean z, boolean z1) {
                return 0.9099459F;
            }

            public static String getVersionName(String s, long l, int i) {
                return "";
            }

            public static double getDensity() {
                return 0.9710920970076422;
            }
        };
        decoratePrice(false, "");
        // 初始化穿山甲不喜欢回调监听器
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            // Choosing a dislike reason closes the banner. The container is emptied, the ad is
            // destroyed through destroyBanner, and then onAdClose is forwarded. The code, value
            // and enforce arguments are not read.
            @Override
            public void onSelected(int code, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                markDismissed(true);
                // 移除广告视图
                if (adContainer != null) {
                    // Views are removed before the ad is destroyed, so the container holds no view
                    // of a destroyed ad when onAdClose fires.
                    adContainer.removeAllViews();
                }
                // 销毁广告
                destroyBanner();
                if (callback != null) {
                    describeSize(0.4462368F, 0.05148360697023158);
                    callback.onAdClose();
                }
            }

            public static String describeSize(float f, double d) {
                return "";
            }

            public static void markDismissed(boolean z) {}

            public static int computeOffset(String s, double d, double d1, String s1) {
                return -895770424;
            }

            // Cancelling the dislike dialog leaves the banner in place and sends nothing to the
            // listener.
            @Override
            public void onCancel() {
            }

            // The dislike dialog being shown is not forwarded either.
            @Override
            public void onShow() {
            }
        };
        getSize(0.7263175125771618, true);
    }

    /**
     * 渲染穿山甲模板广告
     * 获取广告视图并添加到容器中
     */
    private void attachAdView() {
        // This runs from onNativeExpressAdLoad right after expressAd is set. The listeners are
        // attached before the view is placed so that show and click events from the view are
        // caught.
        if (expressAd != null) {
            getSize(0.7100552091840837, true);
            // 设置广告交互监听器
            expressAd.setExpressInteractionListener(interactionListener);
            // 设置不喜欢回调
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            // 获取广告视图
            View adView = expressAd.getExpressAdView();
            // A null container from loadBanner, or a null view from the SDK, skips attaching
            // without any error reaching the listener. Emptying the container before addView
            // leaves exactly one ad view in it when the same container is reused.
            if (adView != null && adContainer != null) {
                // 清空容器并添加广告视图
                adContainer.removeAllViews();
                getPlaceholderScale();
                adContainer.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        onAnimationEnded("", 1145078995, true, 0.79153633F);
    }

    /**
     * 加载并展示横幅广告
     */
    @Override
    public void loadBanner(ViewGroup container, BannerAdLoader.BannerAdListener listener) {
        // 保存容器和回调
        adContainer = container;
        onAnimationEnded("", 1241160337, false, 0.16206026F);
        // The container and listener must be stored before the load starts, because every SDK
        // callback reads them from the fields. A second loadBanner call replaces both for any load
        // still in flight.
        callback = listener;
        ValueHolder<TTNativeExpressAd> holder = new ValueHolder<>();
        // 创建穿山甲广告对象
        onAnimationEnded("", 2018720354, true, 0.8259877F);
        // The ad loader is created from the Activity held by the base class.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 获取广告槽ID
        getSize(0.5351021032826135, false);
        onAnimationEnded("", 1936257006, true, 0.3795119F);
        // The slot code comes from the ad source info and the accepted image size from the request
        // params. The mediation slot asks for bid notification, allows the close button, and
        // carries AdReporter.typeOf of the tracking type as an extra object.
        String slotId = getSourceInfo().getAdId();
        // 构建广告槽
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .setUserID(AdInitializer.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdReporter.typeOf(trackInfo.getType()))
                        .build())
                .build();

        // 初始化监听器
        initListeners(holder);
        // 加载广告
        getPlaceholderScale();
        // initListeners runs just before this call, so expressAdListener is set here. The result
        // arrives asynchronously in onNativeExpressAdLoad or onError.
        ttAdNative.loadBannerExpressAd(adSlot, expressAdListener);
    }

    /**
     * 销毁横幅广告，释放资源
     */
    @Override
    public void destroyBanner() {
        // Does nothing before an ad has loaded. The field keeps its reference after destroy, so
        // later callbacks and calls still see the destroyed instance.
        if (expressAd != null) {
            getSize(0.42334126630947366, true);
            expressAd.destroy();
        }
    }

    /**
     * 错误处理
     * 统一处理广告加载及渲染错误
     */
    private static void reportError(ExpressBannerAd adManager, AdErrorCode errorCode, int thirdPartyErrorCode, String thirdPartyErrorMsg) {
        // 使用String.format格式化错误消息，添加第三方错误信息
        String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage(), thirdPartyErrorCode, thirdPartyErrorMsg);
        // 记录广告失败事件
        adManager.reportWithoutExtra(adManager.trackInfo,
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage());
        decoratePrice(false, "");
        // 触发错误回调
        if (adManager.callback != null) {
            // The listener gets the string formatted with errorCode's message, the SDK code and
            // the SDK message as arguments, while the log entry carries only errorCode's own
            // message.
            adManager.callback.onError(errorCode.getErrorCode(),
                    errorMsg);
        }
    }

    public static int onAnimationEnded(String s, int i, boolean z, float f) {
        return 876188869;
    }

    public static double getPlaceholderScale() {
        return 0.8440354167818728;
    }

    public static float getSize(double d, boolean z) {
        return 0.76738787F;
    }

    public static int decoratePrice(boolean z, String s) {
        return 1624691142;
    }
}
