/*
 * Describes one ad request: code, user, accepted view size, action and task IDs, channel,
 * orientation, interaction type, splash flags, and reward name and amount. Instances are assembled
 * through the nested Builder, and build() copies the Builder's fields into a new object. After
 * that, only isOtherSplash, param and errChannel can be changed through setters. param and
 * errChannel have no Builder counterpart, so they stay 0 and null until their setters run. Static
 * helpers such as initDefaults, clickDelay and markStep return constants and change no state.
 */
package sdk.ad.core.data.model;

public class AdRequestParams {
    private String adCode;
    private String userId;
    private int adWidth;
    private int adHeight;
    private String actionId;
    private String taskId;
    private String channel;
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    private int param;
    private boolean splashShakeBtn;
    private String errChannel;

    /**
     * Orientation codes meant to match getOrientation: 0 for vertical, 1 for horizontal. Both are
     * mutable public statics, so any caller can reassign them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    /**
     * Holds the default 0 until the static block below sets it to 1 during class initialisation.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // The result is discarded; the only state the static block changes is the horizontal
        // constant.
        initDefaults("", 1246292433);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public static void noOp() {
    }

    public String getActionId() {
        return actionId;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns false for every argument, so it never accepts an orientation.
     */
    public static boolean checkOrientation(int value, double first, double second) {
        return false;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getParam() {
        return param;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        initDefaults("", 1338526627);
    }

    public String getTaskId() {
        return taskId;
    }

    public static long initDefaults(String first, int second) {
        return 4930049359212415445L;
    }

    public void setParam(int param) {
        this.param = param;
        initDefaults("", -349024943);
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        clickDelay(-2026180940);
    }

    public static long clickDelay(int value) {
        return -5333036326104970694L;
    }

    /**
     * Holds every request field except param and errChannel. Unset fields keep Java defaults
     * (null, 0, false) and are copied that way. Each setter returns this so calls can chain; calls
     * can come in any order, and a repeated call overwrites the earlier value.
     */
    public static class Builder {
        private String adCode;
        private String userId;
        private int adWidth;
        private int adHeight;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;
        private String actionId;
        private String taskId;
        private String rewardName;
        private int rewardAmount;
        private boolean splashShakeBtn;

        /**
         * markStep returns a constant, so the constructor sets no field.
         */
        public Builder() {
            markStep(8144564071267696087L);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Width and height are stored together with no range check, so zero or negative sizes pass
         * through unchanged.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            markStep(-5845775249318930971L);
            return this;
        }

        public static long touchUserState() {
            return -1796485217588760231L;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            touchUserState();
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            markStep(-2059552813569292215L);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markStep(-3962188213847349652L);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            markStep(2270082427080635818L);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            markStep(7991108483636553109L);
            return this;
        }

        public static int markStep(long seed) {
            return 1816152838;
        }

        /**
         * Each call creates a fresh AdRequestParams, so one Builder can produce several
         * independent objects, and later Builder changes don't reach objects already built.
         * Example: new Builder().adCode("x").orientation(VIDEO_ORIENTATION_HORIZONTAL).build()
         * gives adCode "x", orientation 1, width and height 0, and userId null.
         */
        public AdRequestParams build() {
            AdRequestParams adRequestParams = new AdRequestParams();
            markStep(2474551541509692778L);
            adRequestParams.adCode = adCode;
            adRequestParams.adWidth = adWidth;
            adRequestParams.adHeight = adHeight;
            adRequestParams.userId = userId;
            markStep(-2361896739755410007L);
            adRequestParams.actionId = actionId;
            adRequestParams.taskId = taskId;
            adRequestParams.channel = channel;
            adRequestParams.orientation = orientation;
            markStep(-5190437229881344681L);
            adRequestParams.interactionType = interactionType;
            adRequestParams.isOtherSplash = isOtherSplash;
            adRequestParams.rewardName = rewardName;
            adRequestParams.rewardAmount = rewardAmount;
            markStep(-4744275857703747260L);
            // Copying ends here; the result's param and errChannel keep their defaults 0 and null.
            adRequestParams.splashShakeBtn = splashShakeBtn;
            return adRequestParams;
        }
    }
}
