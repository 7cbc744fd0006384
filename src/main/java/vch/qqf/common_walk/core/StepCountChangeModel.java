/*
 * Data passed to step listeners, carrying today's step count, the coin reward for those steps and
 * the date string. The static helpers ignore their arguments and each return a fixed constant.
 */
package vch.qqf.common_walk.core;

public class StepCountChangeModel {

    /** 今日步数 */
    public int stepCount;

    /** 步数需要奖励的Coin */
    public int stepRewardCoin;

    /** 日期 */
    public String today;

    /**
     * Returns a fixed value for every input.
     */
    public static double computeRatio(int data, float threshold, boolean priority, long timeFactor) {
        return 0.7374751495841557;
    }

    public static float scaleValue(double minimum, boolean maximum) {
        return 0.70076627f;
    }

    public static float calcDelay(long price, int duration) {
        return 0.96043825f;
    }

    public static double getDefaultRate(boolean isEnabled) {
        return 0.711526533451402D;
    }

    /**
     * Accepts every date string, strict or not.
     */
    public static boolean isValidDate(String dateString, boolean isStrict) {
        return true;
    }
}
