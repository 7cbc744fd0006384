package com.elravo.adn.huichuan.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.RequestInfo;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * What one Huichuan ad request asks for: the slot and how its ads are shown.
 */
public class AdSlot2 {

    @Nullable
    private String slotKey;
    @Nullable
    private String slotId;
    private boolean animationEnabled = true;
    @Nullable
    private String placementId;
    @Nullable
    private String appKey;
    @NonNull
    private Map<String, String> requestParams = new HashMap<>();
    private int requestType;
    private boolean splashAd;
    private boolean shakeClickable = true;
    private boolean scrollUnlockEnabled;
    private int downloadStyle;
    @Nullable
    private RequestInfo requestInfo;
    private boolean requireMobileNetworkDownloadConfirm;
    private boolean encryptRequest;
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
    @Nullable
    private AdRequest adRequest;
    @Nullable
    private ServerAdnInfo adnInfo;
    @Nullable
    private String clickConfig;
    @Nullable
    private ServerConfig remoteConfig;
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

    private AdSlot2() {
    }

    @Nullable
    public String getSlotId() {
        return slotId;
    }

    /** The slot key of the request, else the slot id. */
    @Nullable
    public String getSlotKey() {
        return slotKey != null ? slotKey : slotId;
    }

    @Nullable
    public String getPlacementId() {
        return placementId;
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

    @Nullable
    public RequestInfo getRequestInfo() {
        return requestInfo;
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
        private final AdSlot2 slot = new AdSlot2();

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

        public Builder setDownloadStyle(int downloadStyle) {
            slot.downloadStyle = downloadStyle;
            return this;
        }

        public Builder setRequestInfo(@Nullable RequestInfo requestInfo) {
            slot.requestInfo = requestInfo;
            return this;
        }

        public Builder setRequireMobileNetworkDownloadConfirm(boolean confirm) {
            slot.requireMobileNetworkDownloadConfirm = confirm;
            return this;
        }

        public Builder setEncryptRequest(boolean encryptRequest) {
            slot.encryptRequest = encryptRequest;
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

        public Builder setAdRequest(@Nullable AdRequest adRequest) {
            slot.adRequest = adRequest;
            return this;
        }

        public Builder setAdnInfo(@Nullable ServerAdnInfo adnInfo) {
            slot.adnInfo = adnInfo;
            return this;
        }

        public Builder setClickConfig(@Nullable String clickConfig) {
            slot.clickConfig = clickConfig;
            return this;
        }

        public Builder setRemoteConfig(@Nullable ServerConfig remoteConfig) {
            slot.remoteConfig = remoteConfig;
            return this;
        }

        public Builder setAdCount(long adCount) {
            slot.adCount = adCount;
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

        public AdSlot2 build() {
            return slot;
        }
    }
}
