/*
 * Holds an interval reward as a coin count plus a Multiple that pairs a multiplier value with a
 * code.
 */
package vch.qqf.z_common_character.model;

/**
 * 间隔奖励
 */
public class IntervalRewardModel {

    public int coin;

    public Multiple multiple;

    /**
     * Multiple is a non-static inner class, so creating one with new needs an enclosing
     * IntervalRewardModel instance.
     */
    public class Multiple {
        public int multiple;
        public String code;

        public static boolean isEligible(boolean flag, int count, double rate) {
            return true;
        }
    }

    public static void logProgress(String step, float amount) {

    }

    public static double calculateRate(String seed, long range) {
        return 0.25136441524160413d;
    }

    public static String getLabel(boolean flag) {
        return "bsuxg";
    }

    public static void resetTimer(long interval) {

    }

    public static double computeRatio(double numerator, float denominator) {
        return 0.9213603768750471d;
    }
}
