/*
 * Carries one ad source's channel, media id and the reward-video and splash ad slot ids. An
 * instance is filled either through plain setters or through the nested Builder. The Builder
 * collects values, and build copies them into a new instance, so each build yields an independent
 * object and the builder can be reused. Any value never set stays null.
 */
package sdk.ad.core.data.model;

/**
 * 广告源配置
 */
public class AdSlotConfig {
    /**
     * 广告渠道
     */
    private String channel;
    /**
     * 广告唯一标识
     */
    private String mediaId;
    /**
     * 激励视频广告位
     */
    private String reward;
    /**
     * 开屏广告位
     */
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Stores the value, then calls recordFieldChange, whose body is empty, so the call adds no
     * behaviour.
     */
    public void setReward(String reward) {
        this.reward = reward;
        recordFieldChange("", 0.7891679415631989);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        recordFieldChange("", 0.262929722645438);
    }

    public static void recordFieldChange(String fieldName, double value) {
    }

    public static int resolveCode(String text) {
        return 1703396915;
    }

    /**
     * 构造者模式
     */
    public static class Builder {
        /**
         * Staging copies of the outer fields; only build reads them.
         */
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Copies all four staged values into a fresh AdSlotConfig through its private fields,
         * which a nested class may access; unset values are copied as null. scaleRatio returns a
         * constant and validateBuild does nothing, so neither checks nor changes the result.
         */
        public AdSlotConfig build() {
            AdSlotConfig object = new AdSlotConfig();

            scaleRatio(0.8284312F, 0.41082042F);

            object.channel = channel;
            object.mediaId = mediaId;
            object.reward = reward;
            object.splash = splash;

            validateBuild();

            return object;
        }

        /**
         * Each setter returns this so calls can be chained, as in new
         * Builder().setChannel(c).setSplash(s).build().
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            trackUpdate(true, 0.788014124951798, 0.47182016214534384, 0.3977191F);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            trackUpdate(false, 0.22949794257668532, 0.9692490766801011, 0.38832736F);
            return this;
        }

        public static void trackUpdate(boolean success, double value1, double value2, float threshold) {
        }

        public static int currentVersion() {
            return 1020609350;
        }

        public static void validateBuild() {
        }

        public static float scaleRatio(float value, float factor) {
            return 0.7342053F;
        }

        public static int computeChecksum(float value, int index, long stamp, float scale) {
            return 343734242;
        }
    }
}
