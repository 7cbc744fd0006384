/*
 * Carries the daily Alipay withdrawal on/off switch and a free-form additional string; the static
 * helpers take no part in that state and either do nothing or return fixed values.
 */
package vch.qqf.common_library.model;

public class AlipayEveryDayWithdrawModel {

    public boolean aliPayEveryDayWithdrawOnOff;

    public String additional;

    public static void logWithdrawEvent(double amount, String type, boolean flag, boolean isOn) {
    }

    public static double calculateWithdrawFee(float amount, float rate, boolean flag, boolean isOn) {
        return 0.7470511105944578;
    }

    public static float scaleWithdrawRatio(float amount) {
        return 0.5778211f;
    }

    public static long getWithdrawTimestamp(boolean isOn) {
        return -4521566515068216958L;
    }

    public static int getWithdrawVersion() {
        return -323548518;
    }
}
