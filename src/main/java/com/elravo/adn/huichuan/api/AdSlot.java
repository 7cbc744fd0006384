package com.elravo.adn.huichuan.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.RequestInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What one Huichuan ad request asks for: the slot and how its ads are shown.
 */
public class AdSlot {

    @Nullable
    private String slotKey;
    @Nullable
    private String slotId;
    private boolean animationEnabled = true;
    @Nullable
    private String placementId;
    @Nullable
    private ServerConfig remoteConfig;
    private long closeDelay;
    private boolean encryptRequest;
    private int downloadStyle;
    @Nullable
    private RequestInfo requestInfo;
    private boolean requireMobileNetworkDownloadConfirm;
    @Nullable
    private Object clickConfig;
    @Nullable
    private AdRequest adRequest;
    @Nullable
    private ServerAdnInfo adnInfo;
    @Nullable
    private String appKey;
    @NonNull
    private Map<String, String> requestParams = new HashMap<>();
    private int requestType;
    private boolean splashAd;
    private boolean shakeClickable = true;
    private boolean scrollUnlockEnabled;
    private boolean shakeEnabled;
    private boolean rotationForbidden;
    @Nullable
    private String shakeTurnControl;
    @Nullable
    private String shakeTwistControl;
    @Nullable
    private String shakeFallControl;
    @Nullable
    private String sensorParams;
    @Nullable
    private String shakeAcceleration;
    private long adCount = 1;
    private long expectTime;
    private boolean needSaveResponseData;
    private boolean needReadResponseDataFromLocal;
    private boolean enableLongClick = true;
    private double verticalTypeDisplayRate;
    /** Seconds a splash ad shows. */
    private long displayTime;

    /** The slot shows its native ads in a draw (full-screen feed) list. */
    public boolean isDrawNativeAd;
    /** Ids of the loaded ads that are pictures, not videos (see markPicAd). */
    private final Set<String> picAdIds = new HashSet<>();

    /** Reads the slot's values of the server config, for the views. */
    public interface ConfigProvider {
        int get(String slotKey, String key, int defaultValue);

        long get(String slotKey, String key, long defaultValue);

        float get(String slotKey, String key, float defaultValue);

        String get(String slotKey, String key, String defaultValue);
    }

    private AdSlot() {
    }

    @Nullable
    public String getSlotKey() {
        return slotKey;
    }

    @Nullable
    public String getPlacementId() {
        return placementId;
    }

    /** The server config the request was made with; null when none was given. */
    @Nullable
    public ServerConfig getConfig() {
        return remoteConfig;
    }

    /** The server config as the views read it, keyed by slot; null when none was given. */
    @Nullable
    public ConfigProvider getConfigProvider() {
        final ServerConfig config = remoteConfig;
        if (config == null) {
            return null;
        }
        return new ConfigProvider() {
            @Override
            public int get(String slotKey, String key, int defaultValue) {
                return config.getIntValue(slotKey, key, defaultValue);
            }

            @Override
            public long get(String slotKey, String key, long defaultValue) {
                return config.getLongValue(slotKey, key, defaultValue);
            }

            @Override
            public float get(String slotKey, String key, float defaultValue) {
                return config.getFloat(slotKey, key, defaultValue);
            }

            @Override
            public String get(String slotKey, String key, String defaultValue) {
                return config.getStringValue(slotKey, key, defaultValue);
            }
        };
    }

    /** The engine request this slot was built for; null outside one. */
    @Nullable
    public AdRequest getAdTask() {
        return adRequest;
    }

    /** The network entry of the slot (its slot key and ad type). */
    @NonNull
    public ServerAdnInfo getSlotInfo() {
        return adnInfo != null ? adnInfo : new ServerAdnInfo();
    }

    @Nullable
    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    /** Seconds before a reward ad's close button shows (the config's "hcsdk_video_close_button_after"). */
    public long getDelayMillis() {
        return closeDelay;
    }

    /** The slot's reward page template (ServerConfig.TemplateType, ServerTemplateType). */
    public int getTemplateType() {
        if (adRequest != null) {
            return adRequest.getTemplateType();
        }
        return remoteConfig != null ? remoteConfig.getTemplateType(slotKey) : ServerConfig.TemplateType.DEFAULT;
    }

    public int getDownloadMode() {
        return downloadStyle;
    }

    /** Downloads start without the confirm dialog unless mobile data needs one. */
    public boolean isDownloadSilently() {
        return !requireMobileNetworkDownloadConfirm;
    }

    private int getSlotInt(String key, int defaultValue) {
        return remoteConfig != null ? remoteConfig.getIntValue(slotKey, key, defaultValue) : defaultValue;
    }

    /** The page answers clicks with a request code (the landing page's result closes the ad). */
    public boolean needRequestCode() {
        return getSlotInt("noah_hc_need_request_code", 0) == 1;
    }

    /** Closing before the reward asks first. */
    public boolean isCloseConfirmEnabled() {
        return getSlotInt("noah_hc_close_confirm", 1) == 1;
    }

    /** The base page asks before closing as the video page does. */
    public boolean isInteractive() {
        return isCloseConfirmEnabled();
    }

    public boolean isVideoAreaClickable() {
        return getSlotInt("noah_hc_videoclickarea", 0) == 1;
    }

    public boolean isBannerClickable() {
        return getSlotInt("noah_hc_bannerclickarea", 1) == 1;
    }

    public boolean isEndViewClickable() {
        return getSlotInt("noah_hc_endviewclick", 1) == 1;
    }

    public boolean isEndViewClickEnabled() {
        return isEndViewClickable();
    }

    @NonNull
    private String getSlotString(String key, @NonNull String defaultValue) {
        String value = remoteConfig != null ? remoteConfig.getStringValue(slotKey, key, defaultValue) : defaultValue;
        return value != null ? value : defaultValue;
    }

    /** Milliseconds the slot waits before a download confirmation shows. */
    public long getDownloadDialogDelay() {
        return remoteConfig != null ? remoteConfig.getLongValue(slotKey, "hc_download_dialog_delay", 0L) : 0L;
    }

    /** The server's ad type name of the request, for the splash stats. */
    @NonNull
    public String getAdType() {
        return splashAd ? "splash" : String.valueOf(requestType);
    }

    @NonNull
    public String getSdkAdType() {
        return getAdType();
    }

    /** Timeout (ms) of the views' own small requests (a live room's stream). */
    public int getNetConfig() {
        return getSlotInt("hc_net_timeout", 5000);
    }

    /** Rotation settings of the twist styles: "on;angle;clickable" (see SplashConfigParser). */
    @Nullable
    public String getRotationTurnConfig() {
        return shakeTurnControl;
    }

    @Nullable
    public String getRotationTwistConfig() {
        return shakeTwistControl;
    }

    @Nullable
    public String getRotationFallConfig() {
        return shakeFallControl;
    }

    /** The shake view's settings (its acceleration thresholds). */
    @Nullable
    public String getShakeConfig() {
        return shakeAcceleration;
    }

    /** Share of the splash (percent from the bottom) a slide may start in, for the area key. */
    public int getSlideArea(String areaKey) {
        return getSlotInt(areaKey, -1);
    }

    /** Distance (dp) a slide must cover to count. */
    public int getSlideThreshold() {
        return getSlotInt("splash_slide_threshold", 100);
    }

    public boolean isLpPreload() {
        return getSlotInt("splash_slide_lp_preload", 0) == 1;
    }

    @NonNull
    public String getSlideLpExtra() {
        return getSlotString("splash_slide_lp_extra", "");
    }

    /** Landing-page hosts (comma separated) that keep the slide-into-page style. */
    @NonNull
    public String getLpHostWhitelist() {
        return getSlotString("splash_slide_lp_host_whitelist", "");
    }

    /** The skip button stays once the count-down ends. */
    public boolean isSkipVisibleAtEnd() {
        return getSlotInt("splash_skip_visible_at_end", 1) == 1;
    }

    /** A click on an app ad downloads at once, without the landing page. */
    public boolean isDirectDownload() {
        return downloadStyle == 1;
    }

    /** Page opened when an app link of the ad finds no app. */
    @NonNull
    public String getFallbackUrl() {
        return getSlotString("hc_scheme_fallback_url", "");
    }

    @Nullable
    public ApiConfig getApiConfig() {
        return ApiConfig.getInstance();
    }

    /** Notes that a loaded ad is a picture shown in place of a video. */
    public void markPicAd(@Nullable String adId) {
        if (adId != null) {
            picAdIds.add(adId);
        }
    }

    public boolean isPicAd(@Nullable String adId) {
        return adId != null && picAdIds.contains(adId);
    }

    /** The slot's id at the ad server; its slot key when no separate id was set. */
    @Nullable
    public String getSlotId() {
        return slotId != null ? slotId : slotKey;
    }

    @Nullable
    public String getAppKey() {
        return appKey;
    }

    @NonNull
    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public int getRequestType() {
        return requestType;
    }

    public boolean isSplashAd() {
        return splashAd;
    }

    public boolean isShakeClickable() {
        return shakeClickable;
    }

    public int getDownloadStyle() {
        return downloadStyle;
    }

    public boolean isEncryptRequest() {
        return encryptRequest;
    }

    public boolean isShakeEnabled() {
        return shakeEnabled;
    }

    public boolean isRotationForbidden() {
        return rotationForbidden;
    }

    @Nullable
    public String getShakeAcceleration() {
        return shakeAcceleration;
    }

    @Nullable
    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Nullable
    public ServerAdnInfo getAdnInfo() {
        return adnInfo;
    }

    public long getAdCount() {
        return adCount;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    /** The call-to-action of the reward banner may breathe. */
    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setSlotKey(@Nullable String slotKey) {
            slot.slotKey = slotKey;
            return this;
        }

        public Builder setSlotId(@Nullable String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setAnimationEnabled(boolean enabled) {
            slot.animationEnabled = enabled;
            return this;
        }

        public Builder setPlacementId(@Nullable String placementId) {
            slot.placementId = placementId;
            return this;
        }

        public Builder setRemoteConfig(@Nullable ServerConfig config) {
            slot.remoteConfig = config;
            return this;
        }

        /** The reward loader passes the close-button delay (seconds) here. */
        public Builder setAdCount(long value) {
            slot.closeDelay = value;
            slot.adCount = value;
            return this;
        }

        public Builder setEncryptRequest(boolean encrypt) {
            slot.encryptRequest = encrypt;
            return this;
        }

        public Builder setDownloadStyle(int style) {
            slot.downloadStyle = style;
            return this;
        }

        public Builder setRequestInfo(@Nullable RequestInfo requestInfo) {
            slot.requestInfo = requestInfo;
            return this;
        }

        public Builder setRequireMobileNetworkDownloadConfirm(boolean require) {
            slot.requireMobileNetworkDownloadConfirm = require;
            return this;
        }

        public Builder setClickConfig(@Nullable Object clickConfig) {
            slot.clickConfig = clickConfig;
            return this;
        }

        public Builder setAdRequest(@Nullable AdRequest adRequest) {
            slot.adRequest = adRequest;
            return this;
        }

        public Builder setAdnInfo(@Nullable ServerAdnInfo adnInfo) {
            slot.adnInfo = adnInfo;
            return this;
        }

        public Builder setAppKey(@Nullable String appKey) {
            slot.appKey = appKey;
            return this;
        }

        public Builder setRequestParams(@Nullable Map<String, String> requestParams) {
            slot.requestParams = requestParams != null ? requestParams : new HashMap<String, String>();
            return this;
        }

        public Builder setRequestType(int requestType) {
            slot.requestType = requestType;
            return this;
        }

        public Builder setSplashAd(boolean splashAd) {
            slot.splashAd = splashAd;
            return this;
        }

        public Builder setShakeClickable(boolean shakeClickable) {
            slot.shakeClickable = shakeClickable;
            return this;
        }

        public Builder setScrollUnlockEnabled(boolean enabled) {
            slot.scrollUnlockEnabled = enabled;
            return this;
        }

        public Builder setShakeEnabled(boolean shakeEnabled) {
            slot.shakeEnabled = shakeEnabled;
            return this;
        }

        public Builder setRotationForbidden(boolean rotationForbidden) {
            slot.rotationForbidden = rotationForbidden;
            return this;
        }

        public Builder setShakeTurnControl(@Nullable String control) {
            slot.shakeTurnControl = control;
            return this;
        }

        public Builder setShakeTwistControl(@Nullable String control) {
            slot.shakeTwistControl = control;
            return this;
        }

        public Builder setShakeFallControl(@Nullable String control) {
            slot.shakeFallControl = control;
            return this;
        }

        public Builder setSensorParams(@Nullable String sensorParams) {
            slot.sensorParams = sensorParams;
            return this;
        }

        public Builder setShakeAcceleration(@Nullable String shakeAcceleration) {
            slot.shakeAcceleration = shakeAcceleration;
            return this;
        }

        public Builder setExpectTime(long expectTime) {
            slot.expectTime = expectTime;
            return this;
        }

        public Builder setNeedSaveResponseData(boolean need) {
            slot.needSaveResponseData = need;
            return this;
        }

        public Builder setNeedReadResponseDataFromLocal(boolean need) {
            slot.needReadResponseDataFromLocal = need;
            return this;
        }

        public Builder setEnableLongClick(boolean enable) {
            slot.enableLongClick = enable;
            return this;
        }

        public Builder setVerticalTypeDisplayRate(double rate) {
            slot.verticalTypeDisplayRate = rate;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
