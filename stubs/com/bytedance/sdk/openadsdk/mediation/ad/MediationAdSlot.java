// Stand-in for the GroMore SDK's MediationAdSlot: the mediation options of an ad request (mute, volume, extras ...).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot implements IMediationAdSlot {
    private boolean muted;
    private float volume = 1f;
    private boolean bidNotify;
    private boolean allowShowCloseBtn;
    private boolean useSurfaceView;
    private final Map<String, Object> extraObject = new HashMap<>();
    private MediationSplashRequestInfo splashRequestInfo;
    private String rewardName;
    private int rewardAmount;
    private boolean splashShakeButton = true;

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isBidNotify() {
        return bidNotify;
    }

    @Override
    public boolean isAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return splashRequestInfo;
    }

    @Override
    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setSplashShakeButton(boolean show) {
            slot.splashShakeButton = show;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
