/*
 * Wraps one splash AdData with the AdSlot it was requested for, derives what callers ask about the
 * ad (durations, media URLs, video classification, skip settings, prices, preload window), and
 * builds and places its view. renderInto creates the view once through ensureAdView, as an
 * HCVideoSplashView when isVideoAd() holds and a NormalSplashView otherwise, then reuses it. The
 * listener is passed only at that creation, so setViewListener must come before the first render;
 * bitmap, download listener and extra view are applied on every render. View-backed queries answer
 * null, -1, "-1" or false until then.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elravo.adn.base.utils.FileNameUtils;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.ImageInfo;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.utils.AdTypeUtils;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.common.ITopViewAd;
import com.elravo.dev.LogCollectHelper;
import com.alibaba.fastjson.JSON;
import com.elravo.sdk.business.ad.BaseAdView;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.common.glide.StepTimer;
import com.elravo.sdk.util.StringUtils2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 闪屏广告的包装类。
 */
public class SplashAdWrapper implements ITopViewAd {

    private static final String LOG_TAG = "HCSplashAd";
    /**
     * Subdirectory of the app's external files directory where loadCachedImage looks for a cached
     * copy of the media file.
     */
    private static final String IMAGE_CACHE_DIR = "mixed_ad_image_cache";
    /**
     * Used by getSkipSeconds when skipTime is missing, empty or not an integer.
     */
    private static final int DEFAULT_SKIP_SECONDS = 5;

    /**
     * adTypeId values that isVideoAd treats as video on their own.
     */
    private static final List<String> VIDEO_AD_TYPE_IDS = Arrays.asList("24", "25", "71", "72", "91", "92", "108", "109", "6007");
    /**
     * Compared with adTypeId in isVideoAd and with videoTemplateId in matchesVideoAdType; both
     * comparisons are exact and case-sensitive.
     */
    private static final String[] VIDEO_TEMPLATE_IDS = {"6055", "6056", "104", "105", "106", "107"};

    @NonNull
    private final AdData adData;
    /**
     * Null until renderInto runs; every method reading it checks for null or uses instanceof,
     * which is false for null.
     */
    @Nullable
    private HcSplashView hcSplashView;
    @NonNull
    private final AdSlot requestInfo;
    /**
     * The three timestamps are only stored here; callers set them, and getLoadEndTime returns
     * endTime.
     */
    private long startTime;
    private long endTime;
    private long renderTime;

    private SplashViewListener splashAdListener;

    @Nullable
    private IDownloadConfirmListener customDownLoadListener;

    @Nullable
    private Bitmap rawBitmap;

    /**
     * Read only by updateSkipViewVisibility, so setHidden has no visible effect until that method
     * is called.
     */
    private boolean isHidden;

    private View extraView;

    private StepTimer imageChangeTimer;

    /**
     * Cache for getOriginData. Once filled it is returned as is, so later changes to adData, such
     * as the live URLs NormalSplashView writes into adInfo, do not appear in it.
     */
    private JSONObject splashResponse;

    private boolean bidWin;

    public SplashAdWrapper(@NonNull AdSlot requestInfo, @NonNull AdData adData) {
        this.adData = adData;
        this.requestInfo = requestInfo;
    }

    /**
     * Static accessors used by the debug listener in renderInto to read the wrapped slot and data.
     */
    public static AdSlot getRequestInfoOf(SplashAdWrapper wrapper) {
        return wrapper.requestInfo;
    }

    public static AdData getAdDataOf(SplashAdWrapper wrapper) {
        return wrapper.adData;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getRenderTime() {
        return renderTime;
    }

    @NonNull
    public AdData getAdData() {
        return adData;
    }

    @NonNull
    public AdSlot getRequestInfo() {
        return requestInfo;
    }

    /**
     * 获取广告的展示时长。
     *
     * @return 展示时长，单位：毫秒，如果数据非法返回 0。
     */
    public long getDisplayTimeMillis() {
        // A null or non-numeric displayTime makes parseLong throw NumberFormatException, so the
        // value stays 0 and the result is 0; "3" gives 3000.
        long displayTimeMillis = 0;

        try {
            displayTimeMillis = Long.parseLong(adData.displayTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return displayTimeMillis * 1000; // 转成毫秒
    }

    /**
     * 获取广告的展示倒计时。
     *
     * @return 展示倒计时，单位：毫秒，如果数据非法返回 0。
     */
    public long getCountdownMillis() {
        long countdownMillis = 0;

        try {
            // Same rule as getDisplayTimeMillis: "5" gives 5000, a missing value gives 0.
            countdownMillis = Long.parseLong(adData.countdown);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return countdownMillis * 1000; // 转成毫秒
    }

    /**
     * 广告位 ID。
     *
     * @return 广告位 ID。
     */
    public String getSlotId() {
        return adData.slotId;
    }

    /**
     * 广告标题。
     *
     * @return 广告标题。
     */
    @Nullable
    public String getAdTitle() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.title : null;
    }

    /**
     * 广告素材的实际宽度。
     *
     * @return 广告素材的实际宽度。
     */
    public int getAdWidth() {
        return adData.width;
    }

    /**
     * 广告素材的实际高度。
     *
     * @return 广告素材的实际高度。
     */
    public int getAdHeight() {
        return adData.height;
    }

    /**
     * 广告样式类型。
     *
     * @return 广告样式类型。
     */
    public int getAdFormat() {
        return adData.adFormat;
    }

    /**
     * 更新跳过按钮的展示状态。
     */
    public void updateSkipViewVisibility() {
        // Has no effect before the view exists or when it has no top-left widget; GONE rather than
        // INVISIBLE, so the hidden widget takes no space.
        if (hcSplashView != null && hcSplashView.topLeftWidget != null) {
            hcSplashView.topLeftWidget.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 获取广告来源信息。
     *
     * @return 广告来源信息。
     */
    public String getAdSourceName() {
        return adData.getSourceName();
    }

    /**
     * 广告是否有效。
     *
     * @return 是否有效。
     */
    public boolean isAdValid() {
        return adData.isValid();
    }

    /**
     * 获取计时器。
     *
     * @return 计时器。
     */
    public StepTimer getImageLoader() {
        return imageChangeTimer;
    }

    /**
     * 是否是视频或类视频类的广告。
     *
     * @return 是否是视频或类视频类的广告。
     */
    public boolean isVideoLike() {
        // This goes by videoTemplateId through matchesVideoAdType, while isVideoAd goes by
        // adTypeId, so the two answers can differ for the same ad.
        return matchesVideoAdType(adData);
    }

    /**
     * 创意类型。
     *
     * @return 创意类型。
     */
    public int getCreativeType() {
        return adData.creativeType;
    }

    /**
     * 广告价格。
     *
     * @return 广告价格，无数据时返回 -1.0。
     */
    public double getPrice() {
        AdAppInfo adAppInfo = adData.adInfo;
        // With a missing adInfo the result is -1; otherwise the price string goes to
        // parseDoubleOrDefault with -1.0 as fallback.
        return adAppInfo != null ? StringUtils2.parseDoubleOrDefault(adAppInfo.price, -1.0) : -1;
    }

    /**
     * 获取媒体文件的资源链接。
     *
     * @return 媒体文件的资源链接。
     */
    @Nullable
    public String getMediaUrl() {
        // Video ads use the TopView URL and others the image URL; loadCachedImage derives its
        // cache file name from this value.
        if (isVideoAd()) {
            return getTopViewUrl();
        }
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.imageUrl : null;
    }

    @Override
    @Nullable
    public List<View> getDecorateViews() {
        if (hcSplashView == null) {
            return null;
        }
        return hcSplashView.getDecorateViews();
    }

    @Override
    @Nullable
    public ViewGroup getDetachedVideoView() {
        // Only the video view type can hand out its video view; for a normal splash, or before
        // rendering, the result is null.
        if (hcSplashView instanceof HCVideoSplashView) {
            return ((HCVideoSplashView) hcSplashView).detachVideoView();
        }
        return null;
    }

    /**
     * 将广告数据转为 JSON，结果会被缓存。
     */
    @Override
    @Nullable
    public JSONObject getOriginData() {
        if (splashResponse != null) {
            return splashResponse;
        }
        // fastjson serializes adData to a string that org.json parses again; if that fails the
        // cache stays null and the next call tries again.
        try {
            splashResponse = new JSONObject(JSON.toJSONString(adData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return splashResponse;
    }

    @Override
    public String getSid() {
        // The sid from extraInfo is the same value NormalSplashView sends as reqid in its live
        // stats.
        return adData.extraInfo.get("sid");
    }

    @Override
    @Nullable
    public String getTopViewAdType() {
        return resolveTopViewAdType(adData);
    }

    @Override
    public long getVideViewCurrentPosition() {
        // -1 means no position is available: there is no video splash, or it has no video view.
        if (hcSplashView instanceof HCVideoSplashView) {
            HCVideoSplashView hcVideoSplashView = (HCVideoSplashView) hcSplashView;
            if (hcVideoSplashView.getVideoView() != null) {
                return hcVideoSplashView.getVideoView().getCurrentPosition();
            }
        }
        return -1L;
    }

    @Override
    @Nullable
    public ViewGroup getVideoView() {
        if (hcSplashView == null) {
            return null;
        }
        return hcSplashView.getVideoView();
    }

    @Override
    @Nullable
    public ViewGroup getView() {
        return hcSplashView;
    }

    /**
     * 获取视频广告的素材链接。
     *
     * @return 视频广告的素材链接。
     */
    @Nullable
    public String getTopViewUrl() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.topViewUrl : null;
    }

    /**
     * 判断广告是否为视频类型。
     *
     * @return 是否为视频类型广告。
     */
    public boolean isVideoAd() {
        String adType = adData.adTypeId;
        if (TextUtils.isEmpty(adType)) {
            return false;
        } else {
            // An ad counts as video in three ways: adTypeId in the type list, adTypeId in the
            // template list, or an interactive template ad with a secondary cover image. An empty
            // adTypeId returns false before the third check, even for an interactive ad with a
            // secondary cover. Example: "25" and "6056" are video, and an id outside both lists is
            // video only as a template ad with a secondary cover URL.
            return VIDEO_AD_TYPE_IDS.contains(adType) || Arrays.asList(VIDEO_TEMPLATE_IDS).contains(adType)
                    || (isInteractiveAd() && !TextUtils.isEmpty(getSecondaryCoverUrl()));
        }
    }

    /**
     * 是否使用视频 View 展示。
     *
     * @return 是否为视频View
     */
    @Override
    public boolean isVideoView() {
        return isVideoAd();
    }

    /**
     * 视频 View 是否正在播放并已展示。
     *
     * @return 是否实际展示视频View
     */
    @Override
    public boolean isVideoViewShowed() {
        if (hcSplashView instanceof HCVideoSplashView) {
            HCVideoSplashView hcVideoSplashView = (HCVideoSplashView) hcSplashView;
            // All three must hold: a non-empty playing URL, a video view present, and that view
            // shown on screen as reported by isShown().
            return !TextUtils.isEmpty(hcVideoSplashView.getPlayingUrl()) && hcVideoSplashView.getVideoView() != null && hcVideoSplashView.getVideoView().isShown();
        }
        return false;
    }

    /**
     * 获得广告的唯一标识。
     *
     * @return 广告的唯一标识。
     */
    @Nullable
    public String getAdIdentifier() {
        return adData.getAdId();
    }

    /**
     * 判断该广告是否允许展示或保存在缓存中。
     *
     * @return 是否允许展示或保存在缓存中。
     */
    public boolean isSplashAdAllowed() {
        // All three must hold: splash enabled for the slot, showing enabled in the data, and not
        // expired.
        return ClickUtil.isSplashEnabled(requestInfo) && adData.isShowEnabled() && !adData.isExpired();
    }

    /**
     * 获取广告的封面图片的 URL 地址。
     *
     * @return 广告的封面图片 URL 地址。
     */
    @Nullable
    public String getCoverUrl() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo == null) {
            return null;
        }

        ImageInfo cover = adAppInfo.getCoverImage();
        if (cover != null) {
            return cover.url;
        }

        return null;
    }

    /**
     * 仅当直播标记为 "1" 时返回对应的链接。
     *
     * @return 链接，否则为 null。
     */
    @Nullable
    public String getActionUrl() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo != null && "1".equals(adAppInfo.liveFlag)) {
            // Returns the live cover URL, the same field LiveInteractView loads as its banner
            // image, and only when liveFlag is "1".
            return adData.adInfo.liveCoverUrl;
        }
        return null;
    }

    /**
     * 广告信息中的直播标记是否为 "1"。
     *
     * @return 标记是否为 "1"。
     */
    public boolean isDeepLinkAd() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null && "1".equals(adAppInfo.liveFlag);
    }

    @Nullable
    private String getAdTypeKeyByValue() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo == null) {
            return null;
        }
        String interactionType = adAppInfo.interactionType;
        // Linear scan over every InteractionType, where the first whose value equals
        // interactionType wins. A null interactionType is the argument of equals, so it matches
        // none and null is returned.
        for (InteractionConstants.InteractionType type : InteractionConstants.InteractionType.values()) {
            if (type.value.equals(interactionType)) {
                return type.key;
            }
        }
        return null;
    }

    /**
     * 返回广告的行为类型 key，与 {@link InteractionConstants.InteractionType} 中的 key 匹配。
     *
     * @return 广告的行为类型。
     */
    public String getAdTypeKey() {
        String adKeyByValue = getAdTypeKeyByValue();
        // Falls back to the raw adTypeId when the interaction type maps to no known key.
        return adKeyByValue != null ? adKeyByValue : adData.adTypeId;
    }

    /**
     * 返回广告的行为类型 id。
     *
     * @return 广告的行为类型 id。
     */
    public String getAdTypeId() {
        return adData.adTypeId;
    }

    /**
     * 视频是否播放。
     *
     * @return 视频是否已播放。
     */
    public boolean isVideoPlayed() {
        return hcSplashView != null && hcSplashView.isVideoAdPlayed();
    }

    /**
     * 获取广告的点击区域
     *
     * @return 获取广告的点击区域
     */
    public String getClickAreaCode() {
        if (hcSplashView == null) {
            return "-1"; // 默认值
        } else {
            return hcSplashView.getClickArea();
        }
    }

    /**
     * 获取直播广告的视频链接。
     *
     * @return 直播广告的视频链接。
     */
    @Nullable
    public String getVideoLinkUrl() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo != null && "1".equals(adAppInfo.liveFlag)) {
            return adData.adInfo.liveVideoUrl;
        }
        return null;
    }

    /**
     * 获取该广告的具体类型的Code，参见 {@link AdTypeUtils}
     */
    public int getTypeCode() {
        return AdTypeUtils.getTypeCode(adData);
    }

    /**
     * 获取广告跳过等待时间，默认 5 秒，单位：秒、
     *
     * @return 广告跳过等待时间。
     */
    public int getSkipSeconds() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo != null) {
            String skipTimeString = adAppInfo.skipTime;
            if (!TextUtils.isEmpty(skipTimeString)) {
                try {
                    // "3" gives 3 and "-2" gives -2; an empty value skips parsing and gives 5, and
                    // any parse failure is caught and also gives 5.
                    return Integer.parseInt(skipTimeString);
                } catch (Throwable t) {
                    // Ignore
                }
            }
        }

        return DEFAULT_SKIP_SECONDS;
    }

    /**
     * 获取广告的跳过操作文本。
     *
     * @return 广告跳过操作文本。
     */
    public String getSkipText() {
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo != null) {
            String skipText = adAppInfo.skipText;
            if (!TextUtils.isEmpty(skipText)) {
                return adData.adInfo.skipText;
            }
        }
        return "跳过广告";
    }

    /**
     * 广告是否为互动模版广告。
     *
     * @return 是否为互动模版广告。
     */
    public boolean isInteractiveAd() {
        return isTemplateAd(adData);
    }

    /**
     * 获取广告的二跳封面图片的 URL 地址。
     *
     * @return 广告的二跳封面图片 URL 地址。
     */
    @Nullable
    public String getSecondaryCoverUrl() {
        // Besides callers, isVideoAd uses this value: a non-empty result is what lets an
        // interactive template ad count as video.
        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo == null) {
            return null;
        }

        ImageInfo secondCover = adAppInfo.getSecondaryCoverImage();
        if (secondCover != null) {
            return secondCover.url;
        }

        return null;
    }

    /**
     * 广告是否可点击。
     *
     * @return 是否可点击，无数据时返回 false。
     */
    public boolean isClickable() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null && adAppInfo.isClickable();
    }

    /**
     * 获取广告质量分。
     *
     * @return 广告质量分，无数据时返回-1.0。
     */
    public double getScore() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.getScore() : -1;
    }

    /**
     * 返回 TopView 广告类型。
     *
     * @param adData 广告数据。
     * @return TopView 广告类型；不是 TopView 广告时返回 null。
     */
    @Nullable
    public static String resolveTopViewAdType(AdData adData) {
        if (adData != null) {
            AdAppInfo adAppInfo = adData.adInfo;
            if (adAppInfo != null) {
                // topViewType is checked first, so an ad with topViewType "1" and topViewStyle
                // "12" reports "1"; the method only ever returns "1", "12" or null.
                if ("1".equals(adAppInfo.topViewType)) {
                    return adData.adInfo.topViewType;
                } else if ("12".equals(adData.adInfo.topViewStyle)) {
                    return adData.adInfo.topViewStyle;
                }
            }
        }

        return null;
    }

    public void setDownloadConfirmListener(@Nullable IDownloadConfirmListener listener) {
        this.customDownLoadListener = listener;
    }

    public int getChannelId() {
        return AdConstants.getChannelId(adData.adTypeId);
    }

    /**
     * 判断广告是否使用视频模板，模板 ID 取自 {@link #VIDEO_TEMPLATE_IDS} 或下发配置。
     *
     * @param adData 广告数据。
     * @return 是否使用视频模板。
     */
    public static boolean matchesVideoAdType(@Nullable AdData adData) {
        if (adData == null) {
            return false;
        }

        AdAppInfo adAppInfo = adData.adInfo;
        if (adAppInfo == null) {
            return false;
        }

        String videoTemplateId = adAppInfo.videoTemplateId;
        // Nothing below applies without a videoTemplateId, so even a template ad is not counted as
        // video when the id is empty.
        if (!TextUtils.isEmpty(videoTemplateId)) {
            if (Arrays.asList(VIDEO_TEMPLATE_IDS).contains(videoTemplateId)) {
                return true;
            }

            if (isTemplateAd(adData)) {
                return true;
            }

            // Server-configured ids are matched ignoring case, unlike the built-in list; a null or
            // empty array adds nothing.
            String[] _videoTemplateIds = ApiConfig.getVideoTemplateIds();
            if (_videoTemplateIds != null && _videoTemplateIds.length > 0) {
                for (String tmplId : _videoTemplateIds) {
                    if (videoTemplateId.equalsIgnoreCase(tmplId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断是否为互动模版闪屏
     */
    public static boolean isTemplateAd(AdData adData) {
        return adData != null && adData.isTemplate();
    }

    private void ensureAdView(Context context) {
        // Creates the view at most once, capturing the current splashAdListener; an existing view
        // is kept even if the data would now pick the other type.
        if (hcSplashView == null) {
            if (isVideoAd()) {
                hcSplashView = new HCVideoSplashView(context, getSkipSeconds(), splashAdListener, adData, getSkipText(), requestInfo);
            } else {
                hcSplashView = new NormalSplashView(context, getSkipSeconds(), splashAdListener, adData, getSkipText(), requestInfo);
            }
        }
    }

    @UiThread
    public void renderInto(@NonNull ViewGroup container) {
        // Per-render settings are re-applied to the reused view, so a bitmap set by
        // setSplashBitmap after an earlier render takes effect on the next one.
        ensureAdView(container.getContext());

        hcSplashView.setBitmapDrawable(rawBitmap);
        hcSplashView.setCustomDownLoadListener(customDownLoadListener);
        hcSplashView.setTipText(adData.getAdId());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The container is emptied first and the view detached from any previous parent, because
        // Android throws IllegalStateException when addView gets a child that still has a parent.
        container.removeAllViews();
        if (hcSplashView.getParent() != null && hcSplashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hcSplashView.getParent()).removeView(hcSplashView);
        }
        // extraView is likewise taken out of its current parent, which after an earlier render is
        // the splash view itself, then appended as the splash view's last child.
        if (extraView != null) {
            if (extraView.getParent() instanceof ViewGroup) {
                ((ViewGroup) extraView.getParent()).removeView(extraView);
            }
            hcSplashView.addView(extraView);
        }
        container.addView(hcSplashView, params);
        // In debug upload mode, a view event opens the developer activity with the slot key, ADN
        // id, placement id and cid of this ad.
        if (LogCollectHelper.isUploadUiEnabled()) {
            hcSplashView.setBaseViewListener(new BaseAdView.BaseViewListener() {
                @Override
                public void onEvent() {
                    LogCollectHelper.showDevActivity(getRequestInfoOf(SplashAdWrapper.this).getSlotKey(),
                            String.valueOf(getRequestInfoOf(SplashAdWrapper.this).getAdnInfo().getAdnId()),
                            getRequestInfoOf(SplashAdWrapper.this).getAdnInfo().getPlacementId(),
                            getAdDataOf(SplashAdWrapper.this).cid);
                }
            });
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRenderTime(long renderTime) {
        this.renderTime = renderTime;
    }

    @UiThread
    public void setSplashBitmap(@Nullable Bitmap bitmap) {
        this.rawBitmap = bitmap;
    }

    public String getPlacementId() {
        return adData.cid;
    }

    public void setExtraView(View splashView) {
        extraView = splashView;
    }

    public void setViewListener(SplashViewListener splashViewListener) {
        this.splashAdListener = splashViewListener;
    }

    public void reportFeedback(ErrorCode errorCode) {
        FeedbackReporter.report(new FeedbackBuilder()
                .setAdData(adData)
                .setErrorCode(errorCode)
                .setType(3)
                .build());
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Nullable
    public Bitmap loadCachedImage(@NonNull Context context) {
        // Looks only for a file already cached under a name derived from the media URL and never
        // downloads; returns null when the URL is empty or the file is missing or zero bytes.
        String mediaUrl = getMediaUrl();
        if (!StringUtils2.isEmpty(mediaUrl)) {
            String imageFileName = FileNameUtils.toFileName(mediaUrl);
            File imageFile = new File(context.getExternalFilesDir(IMAGE_CACHE_DIR), imageFileName);
            if (imageFile.exists() && imageFile.length() > 0) {
                return SdkImgLoader.getInstance().decodeLocalImage(imageFile.getPath(), null);
            }
        }

        return null;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    // ---- values the adn reads

    public void setBidWin(boolean bidWin) {
        this.bidWin = bidWin;
    }

    /** Seconds the server asks the splash to show; 0 when it does not say. */
    public long getRtbDisplayTime() {
        // Round-trips through getDisplayTimeMillis: "6" gives 6000 ms and then 6; an unparseable
        // value gives 0.
        return getDisplayTimeMillis() / 1000;
    }

    /** Start of the window (epoch seconds) a preloaded ad may show in; -1 when it has none. */
    public int getStartValue() {
        return parseInt(adData.startTime, -1);
    }

    /** End of that window (epoch seconds); -1 when it has none. */
    public int getExpireValue() {
        return parseInt(adData.endTime, -1);
    }

    /** Seconds the ad stays valid from now; -1 when it has no window. */
    public int getEffectiveValue() {
        // Remaining seconds, clamped at 0: with expire 1000 and a clock at 900 s the result is
        // 100, and at 1200 s it is 0; the -1 of a missing window passes through unchanged.
        int expire = getExpireValue();
        if (expire < 0) {
            return -1;
        }
        return (int) Math.max(0, expire - System.currentTimeMillis() / 1000);
    }

    /** How a preloaded ad shows ("1" at once, "2" later), as the server marks it. */
    @Nullable
    public String getPreloadType() {
        return adData.extraInfo.get("preload_type");
    }

    @Nullable
    public String getDescription() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.description : null;
    }

    /** Text of the ad's button. */
    @Nullable
    public String getActionText() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.btnTitle : null;
    }

    /** The server's answer for the ad (see getOriginData). */
    @Nullable
    public JSONObject getExtraData() {
        return getOriginData();
    }

    /** The second price the server would have charged; -1 when it gives none. */
    public double getPrimePrice() {
        return StringUtils2.parseDoubleOrDefault(adData.extraInfo.get("prime_price"), -1.0);
    }

    /** The ad won the server's own auction among several (K) winners. */
    public boolean isKWinner() {
        return "1".equals(adData.extraInfo.get("k_winner"));
    }

    /** Place of the ad in the server's ranking; 0 when it gives none. */
    public int getRank() {
        return parseInt(adData.extraInfo.get("rank"), 0);
    }

    @Nullable
    public String getAdStyle() {
        return adData.adStyle;
    }

    /** When the load of the ad ended (epoch ms). */
    public long getLoadEndTime() {
        return endTime;
    }

    /** The image is fetched at show time, so a load has no download span: 0. */
    public long getDownloadStartTime() {
        return 0L;
    }

    public long getDownloadEndTime() {
        return 0L;
    }

    @Nullable
    public String getIconUrl() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.iconUrl : null;
    }

    @Nullable
    public String getInteractionType() {
        AdAppInfo adAppInfo = adData.adInfo;
        return adAppInfo != null ? adAppInfo.interactionType : null;
    }

    /** A "pure" splash: only the picture, which sensors (tilting) may open. */
    public boolean isPureStyle() {
        return "1".equals(adData.extraInfo.get("pure_style"));
    }

    /**
     * Trims before parsing, so " 42 " gives 42; null, empty, "4.5" or a value beyond int range
     * give the default.
     */
    private static int parseInt(@Nullable String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
