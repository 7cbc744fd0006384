/*
 * Loads and renders template-style feed ads from a mediation SDK through an adcache.AdLoader queue
 * keyed by channel, type and ad id. The adapter is that loader's AdSource: load fetches one ad
 * into a ValueHolder for a LoadCallback, and sendAd takes such a holder plus a FeedAdListener.
 * sendAd keeps the holder, wires dislike and render listeners, reports bidding data and starts
 * rendering. Render callbacks place the SDK view into the container remembered by loadFeed and
 * report shows and clicks using ECPM data read from the ad. Non-template or missing ads end in
 * listener errors.
 */
package ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import sdk.ad.core.base.error.AdErrorCode;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import ad.frequency.AdFrequencyLimiter;

import ads.AdSlotBinder;
import ads.FeedAdLoader;

import ads.init.AdInitializer;

import app.ads.AdLoader;
import app.ads.DeviceUtils2;
import app.ads.EcpmUtil;

import app.ads3.AdReporter;
import app.ads3.BiddingEcpmTracker;

import app.adsdk.callback.AdResultCallback;

import decode.StringDecoder;

/**
 * Pangle（穿山甲）信息流广告适配器
 * 仅支持模板渲染模式，其他模式返回类型错误
 */
public class PangleFeedAd extends BaseAdAdapter implements
        FeedAdLoader,
        AdSlotBinder,
        adcache.AdLoader.AdSource<ValueHolder<TTFeedAd>, FeedAdLoader.FeedAdListener> {

    // Pangle Feed 广告持有者
    private ValueHolder<TTFeedAd> adHolder;

    // 内容容器
    private ViewGroup container;

    // 广告加载器
    private final adcache.AdLoader<ValueHolder<TTFeedAd>, FeedAdListener> loader;

    public PangleFeedAd(AdRequestParams adRequestParams, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequestParams, sourceInfo, activity, false);

        // Report type 0 is used here, while the splash adapter uses type 1.
        trackInfo = ReportBuilder.create(adRequestParams, 0, getSourceInfo());

        String platform = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id is replaced with an empty string, so the loader is never built with a null
        // id.
        if (adId == null) {
            adId = "";
        }

        loader = new adcache.AdLoader<>(platform, 0, adId);
    }

    /**
     * 创建 Pangle 广告不喜欢的回调
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        // Choosing a dislike reason only clears the container; cancel and show are ignored.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 移除广告视图
                if (container != null) {
                    // container is set only by loadFeed, so the check covers ads that reached
                    // rendering through bindSlot.
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * 创建渲染监听器
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd ttFeedAd,
                                                                 final FeedAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The format arguments are the error's own message, the SDK code and the SDK
                // message, in that order.
                AdErrorCode error = AdErrorCode.FEED_RENDER_FAILED;
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (listener != null) {
                    listener.onError(error.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onAdClick() {
                // 获取 ECPM 信息
                MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFeedShowEcpm(ttFeedAd);
                // Without ECPM info, both channel and impression id stay null and are passed to
                // resolveShowId as null.
                String channel = null;
                String impressionId = null;
                if (ecpmInfo != null) {
                    impressionId = ecpmInfo.getRequestId();
                    channel = DeviceUtils2.normalizeChannel(
                            ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName());
                }

                String uniqueId = resolveShowId(channel, impressionId);

                // 记录广告点击
                AdFrequencyLimiter.getInstance().recordShow(uniqueId, 5, channel);
                reportWithoutExtra(trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Result code 0 is reported against the normalized channel, which may be null.
                AdInitializer.getInstance().reportPlatformResult(channel, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                AdLoader.addOverlayView(container);

                // 获取 ECPM 信息并上报广告展示
                MediationAdEcpmInfo ecpmInfo = EcpmUtil.getFeedShowEcpm(ttFeedAd);
                String channel = null;
                String ecpm = null;
                String impressionId = null;
                if (ecpmInfo != null) {
                    channel = DeviceUtils2.normalizeChannel(
                            ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName());
                    // Platform and slot id on the tracking data change only for a non-empty
                    // normalized channel, while the ECPM value is copied whenever ECPM info
                    // exists.
                    if (!DeviceUtils2.isEmpty(channel)) {
                        trackInfo.platform(channel)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    impressionId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    trackInfo.ecpm(ecpm);
                }

                String uniqueId = resolveShowId(channel, impressionId);

                // 记录广告展示
                AdFrequencyLimiter.getInstance().recordClick(uniqueId, 5,
                        ecpm, channel);
                reportEvent(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueId);

                AdReporter.reportShow(
                        trackInfo.getType(), channel, ecpm);

                // The bidding tracker is looked up by the holder stored in sendAd, the same object
                // whose result map load put into the slot.
                BiddingEcpmTracker.getInstance(adHolder).notifyLoss(ecpm);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // 获取 Pangle 生成的广告视图并添加到容器
                View adView = ttFeedAd.getAdView();
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                }
            }
        };
    }

    @Override
    public void loadFeed(ViewGroup adContainer, @NonNull FeedAdListener listener, boolean autoShow) {
        this.container = adContainer;

        // Pending loader work is cancelled only when autoShow is false; showFeed passes true, so
        // it enqueues without cancelling.
        if (!autoShow) {
            loader.cancel();
        }
        loader.enqueueAd(this, listener);
    }

    @Override
    public void showFeed(ViewGroup adContainer, @NonNull FeedAdListener listener) {
        loadFeed(adContainer, listener, true);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback callback) {
        // bindSlot goes through requestAd and does not set the container, so render callbacks use
        // whatever container an earlier loadFeed stored.
        loader.requestAd(this, callback);
    }

    @Override
    public void fail(int errorCode, String errorMsg, FeedAdListener listener) {
        // The failure is reported with the error message before the listener is told, and a null
        // listener only skips the callback.
        reportWithoutExtra(trackInfo,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void destroyFeed() {
        // Does nothing when no holder was delivered or the holder is empty.
        if (adHolder != null) {
            TTFeedAd ttFeedAd = adHolder.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    @Override
    public void sendAd(ValueHolder<TTFeedAd> ttFeedAdValueHolder, FeedAdListener listener) {
        // The holder is stored before the null check, so destroyFeed and show reporting still
        // reach it when its ad is missing.
        this.adHolder = ttFeedAdValueHolder;

        TTFeedAd ttFeedAd = ttFeedAdValueHolder.getValue();
        if (ttFeedAd == null) {
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager != null) {
            // Only template-rendered ads are wired and rendered; other ads get FEED_TYPE_ERROR
            // without the failure report that fail sends.
            if (mediationManager.isExpress()) {
                // 模板渲染模式
                ttFeedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                ttFeedAd.setExpressRenderListener(createRenderListener(ttFeedAd, listener));

                // 上报竞价结果
                BiddingEcpmTracker.getInstance(ttFeedAdValueHolder)
                        .reportResult(getSourceInfo().getAdId(), 0,
                                mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ttFeedAd.render();
            } else {
                // 非模板渲染，返回类型错误
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            // A missing mediation manager goes straight to the listener as FEED_UNKNOWN_ERROR,
            // unlike a missing ad, which goes through fail.
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void load(final adcache.AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // Each load creates a new holder, so the bidding tracker keyed by it starts with this
        // request's result map.
        final ValueHolder<TTFeedAd> ttFeedAdValueHolder = new ValueHolder<>();
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = adManager.createAdNative(getActivity());

        // The slot asks for one ad with the request's width and height 0, attaches muted-autoplay
        // video options with policy 1, the report type and the holder's bidding map, and enables
        // bid notification.
        int adCount = 1;

        // 构建广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setExpressViewAcceptedSize(adRequest.getAdWidth(), 0)
                .setAdCount(adCount)
                .setUserID(AdInitializer.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdReporter.typeOf(trackInfo.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                BiddingEcpmTracker.getInstance(ttFeedAdValueHolder).getResultMap())
                        .setBidNotify(true)
                        .build())
                .build();

        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                // The format arguments are the error's message, the SDK code and the SDK message.
                String errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD instead of a load error.
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    // When no callback was given, the loaded ad is neither stored in the holder
                    // nor delivered.
                    if (callback != null) {
                        // 只使用第一个广告
                        TTFeedAd ttFeedAd = ads.get(0);
                        // Only the first ad is kept; with an ad count of 1, the list normally
                        // holds just that one.
                        ttFeedAdValueHolder.setValue(ttFeedAd);
                        callback.onLoaded(getSourceInfo().getAdId(), ttFeedAdValueHolder);
                    }
                }
            }
        });
    }
}
