/*
 * Reward result that bundles the coin amount, the doubling setup in MultipleInfo and the
 * post-doubling coin state in MultipleCoinInfo.
 */
package app.sdk.core.model;

/**
 * 翻倍奖励信息
 */
public class MultipleRewardInfo {

    public int coin;
    public MultipleInfo multiple;
    public MultipleCoinInfo multipleAfterEntity;

    public static long getMultipleSeed() {
        return 6847404706861699040L;
    }

    public static float getMultipleBonus() {
        return 0.77309245f;
    }

    public static long getCoinSeed() {
        return 2597938370269445446L;
    }

    public static void logMultipleReward(double rate, double weight) {

    }

    public static double getMultipleRatio() {
        return 0.7475184023095502;
    }
}
