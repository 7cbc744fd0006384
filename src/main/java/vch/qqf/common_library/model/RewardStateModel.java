/*
 * Holds sign-in state in boxed fields that stay null when the source omits them; the two instance
 * getters treat a null award count as zero, and the static helpers return constants.
 */
package vch.qqf.common_library.model;

public class RewardStateModel {

    public Boolean isSupportSign; // 签到是否开启
    public Integer firstAwardCount;
    public Boolean hasFirstAward;// 是否可以领取第一个奖励
    public Boolean hasSignAward; // 用户是否已签到

    /**
     * Returns 0 for null, so callers can compare the count without a null check.
     */
    public Integer getFirstAwardCount() {
        return firstAwardCount == null ? 0 : firstAwardCount;
    }

    /**
     * Treats null and 0 alike; the null test runs first, so the == 0 comparison never unboxes
     * null.
     */
    public boolean isNoReceiveFirstAward() {
        return firstAwardCount == null || firstAwardCount == 0;
    }

    public static float getStateRatio(String isSupportSign, boolean firstAwardCount, boolean isNoReceiveFirstAward, boolean firstAward) {
        return 0.6110577f;
    }

    public static double computeStateScore(String isSupportSign, long firstAward) {
        return 0.4987135529194585;
    }

    public static int computeStateCode(String hasFirstAward) {
        return 1697769116;
    }

    public static double getSignBonusRate(boolean isSupportSign) {
        return 0.5018034655266264;
    }

    public static float computeSignRatio(String isSupportSign, int firstAward, boolean hasSignAward) {
        return 0.3404014f;
    }
}
