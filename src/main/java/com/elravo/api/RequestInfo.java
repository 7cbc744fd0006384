/*
 * Collects the options for one ad request as public, mutable fields with defaults: caller
 * identity, scene, timeouts, splash, rendering, video and download flags, and the ad types wanted.
 * The few methods work out the effective request count, map two autoplay flags to one type, and
 * bind or release the task's node service.
 */
package com.elravo.api;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class RequestInfo {

    public String imei;
    public String sn;
    public String userId;
    public int channel;

    public String trafficInfo;

    /**
     * NULL (0) is the default until a value is set. setAutoPlay only ever produces the other four
     * values.
     */
    public @interface AutoPlayType {
        int NULL = 0;
        int ONLY_WIFI = 1;
        int ONLY_CELL = 2;
        int ALWAYS = 3;
        int NEVER = 4;
    }

    /**
     * @see AutoPlayType
     */
    public int autoPlayType = AutoPlayType.NULL;

    public AdScene scene = AdScene.DEFAULT;
    public int trafficType = 1;
    public long sdkTaskTimeOut = -1;
    public Map<String, String> appParams;
    public Map<String, String> appBusinessInfo;
    /**
     * 是否启用广告任务管理服务
     */
    public boolean isUseNative;

    /**
     * Defaults to -1, which getRequestCount treats as unset even when useCustomAdnRequestCount is
     * true. Only values of 0 or more take effect.
     */
    private int customAdnRequestCount = -1;
    public boolean useCustomAdnRequestCount;

    /**
     * 是否需要注册广告视图，默认为true
     */
    public boolean needRegistView = true;
    /**
     * 开屏策略开关，默认为2
     */
    public int admSplashSwitch = 2;

    public String customCachePoolSlotKey;

    public boolean splashSyncSuceess;
    public boolean splashAlreadyTimeout;
    public boolean forbidSplashShakeStyle;
    public boolean forbidSplashRotationStyle;
    public IAdTaskEventListener taskEventListener;

    /**
     * 开屏是否支持交互（摇一摇、旋转）
     */
    public boolean supportSplashInteraction;
    /**
     * 单次请求超时的最大限制
     */
    public long splashMaxLimit;

    /**
     * 广告底部高度
     */
    public float splashBottomHeight;

    /**
     * 开屏是否支持自定义TopView
     */
    public boolean supportSplashTopView;
    public boolean enableRootViewClickable = true;
    public boolean exchangeTitleDesc = true;

    /**
     * 外部SSP的扩展信息
     */
    public @NonNull Map<String, Object> externalContextInfo = new HashMap<>();
    /**
     * 是否需要引导下载
     */
    public boolean needDownloadConfirm;
    /**
     * 是否需要移动网络下载提示
     */
    public boolean requireMobileNetworkDownloadConfirm;
    /**
     * 是否启用SDK的CTA下载样式
     */
    public boolean suportCustomCtaDownload;

    public boolean forbidPersonalizedAd;

    /**
     * 返回视频广告时，是否将其作为图片广告使用
     */
    public boolean useVideoAdAsImageAd;

    /**
     * 是否允许点击视频暂停/播放
     */
    public boolean enableVideoClickPlayPause;

    /**
     * 是否启用SDK内的自定义渲染样式
     */
    public boolean useSDKCustomRender;

    /**
     * SDK自定义渲染样式
     */
    public int sdkCustomRenderStyle;

    /**
     * 开屏需要自定义渲染
     *
     * @deprecated set into sdkCustomRenderStyle;
     */
    @Deprecated
    public boolean useCustomRenderSplashAd;

    /**
     * 穿山甲全屏视频是否使用模版，默认false，不使用。
     */
    public boolean pangolinFullScreenVideoUseTemplateAd;

    public int enableConcurrentLoadDefault = 1;
    public boolean enableHcLongClick = true;

    public boolean isDrawNativeAd;

    public boolean disableSyncAdStore;

    public boolean enablePreloadGif;

    public boolean enableRealTimeMediation;

    public boolean useRerankCacheMediation;

    public boolean enableCustomVideoPlayerPreload;

    /**
     * 在打算使用 SDK 自带素材播放器的情况下，是否展示 video progressBar 进度条进度，默认为 false
     */
    public boolean showCustomVideoPlayerProgressBar;

    public boolean enableMarginWrapper;

    /**
     * 是否允许媒体根view直接展示广告素材，若enableDirectDownloadViews也为true，则直接支持下载交互
     */
    public boolean enableDirectDownloadViews = true;

    /**
     * 是否支持图片素材预下载
     */
    public boolean enableImagePreDownload = true;

    public boolean enableNegativeInfo = false;
    public int negativeDemotionType = 0;

    public double verticalTypeDisplayRate = 0;

    public int requestImageWidth = -1;
    public int requestImageHeight = -1;

    public boolean onlyRequestCache;

    public boolean customImpression = false;
    public boolean isInteract = false;
    public boolean demandRerankCache;
    public int demandAdnId;
    /**
     * This is a boxed Boolean, so null is a third state separate from true and false. Readers must
     * check for null before unboxing it.
     */
    public Boolean needShowAdChoice;

    /**
     * Starts as an empty map, so callers can add entries without creating it first.
     */
    public Map<String, String> extraRequestInfoForStats = new HashMap<>();

    @Deprecated
    public boolean mediaViewAddBackground;
    @Deprecated
    public boolean verticalAdAutoAddBackground;

    public boolean enableJumpOutBySensor = true;

    /**
     * 需要请求的广告类型
     *
     * @see RequestInfo.IncludeAdType
     */
    public List<Integer> includeAdTypes;

    /**
     * The values are not contiguous: 3 and 4 are unused, so the values cannot be treated as
     * indexes.
     */
    public static @interface IncludeAdType {
        /**
         * Native 广告
         */
        int Native = 1;
        int Banner = 2;
        /**
         * 插屏
         */
        int Interstitial = 5;
        /**
         * 激励
         */
        int Reward = 6;
        /**
         * 开屏
         */
        int Splash = 7;
        /**
         * Draw
         */
        int Draw = 8;

        /**
         * 全屏视频
         */
        int FullScreen = 9;
    }

    /**
     * getRequestCount reads null, zero or a negative value as 1.
     */
    public Integer requestCount;

    public boolean huiChuanNeedReadResponseDataFromLocal;
    public boolean huiChuanNeedSaveResponseData;

    public Map<String, String> rewardVideoMediaExtraData;

    @Nullable
    public IHcOpenPageProxy hcOpenPageProxy;

    public boolean enableSdkSlideTouchOpen;

    @Deprecated
    public String debugFetchConfigUrl;

    public String debugFetchConfigRealTimeUrl;

    /**
     * 当前槽位请求时使用的场景名称
     */
    public String sceneName;

    public String requestAppKey;

    /**
     * 本次任务是否串行请求，默认为并行
     */
    public boolean enableSerialRequest;
    public int appSessionId;
    @Nullable
    public HashSet<Integer> directDownloadAdnIdsForAdView;

    public boolean isUseDistributedTimeout;
    public ICustomAdnLevelDelegate levelCreateDelegate;
    public FrameLayout.LayoutParams logoLayoutParams;
    public boolean useGDTECPMInterface;

    /**
     * Links this request to its running task. abortAdTask notifies the service and then clears the
     * link, while unBindAdTask clears it without notifying.
     */
    @Nullable
    public NoahNodeService mNodeService;

    /**
     * Clearing after the notify makes a second call do nothing. An abort that follows unBindAdTask
     * reaches no service at all.
     */
    public void abortAdTask() {
        if (mNodeService != null) {
            mNodeService.notifyAbort();
        }
        mNodeService = null;
    }

    /**
     * The custom count wins only when it is enabled and non-negative; otherwise requestCount is
     * used when positive, and 1 in every other case. Examples: with the flag on and a custom count
     * of 0, the result is 0. With the flag on and a custom count of -1, it falls through to
     * requestCount. A requestCount of null, 0 or -3 gives 1, and 4 gives 4.
     */
    public int getRequestCount() {
        if (useCustomAdnRequestCount && customAdnRequestCount >= 0) {
            return customAdnRequestCount;
        } else {
            return requestCount != null && requestCount > 0 ? requestCount : 1;
        }
    }

    /**
     * 自定义ADN请求次数是否被设置为0
     */
    public boolean isCustomAdnRequestCountEmpty() {
        // True only when the custom count is enabled and exactly 0, which is the one case where
        // getRequestCount returns 0.
        return useCustomAdnRequestCount && customAdnRequestCount == 0;
    }

    /**
     * Maps the two flags as follows: true/true gives ALWAYS, false/false gives NEVER, true/false
     * gives ONLY_WIFI and false/true gives ONLY_CELL.
     */
    public void setAutoPlay(boolean wifiAutoPlay, boolean cellAutoPlay) {
        if (wifiAutoPlay && cellAutoPlay) {
            autoPlayType = AutoPlayType.ALWAYS;
        } else if (!wifiAutoPlay && !cellAutoPlay) {
            autoPlayType = AutoPlayType.NEVER;
        } else if (wifiAutoPlay) {
            autoPlayType = AutoPlayType.ONLY_WIFI;
        } else {
            autoPlayType = AutoPlayType.ONLY_CELL;
        }
    }

    /**
     * Stores the value as given. It only takes effect in getRequestCount when
     * useCustomAdnRequestCount is also true and the value is non-negative.
     */
    public void setCustomAdnRequestCount(int customRequestCount) {
        customAdnRequestCount = customRequestCount;
    }

    public void unBindAdTask() {
        mNodeService = null;
    }
}
