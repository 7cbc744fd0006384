/*
 * Result of a coin-doubling action: the button state, the multiplier, the coins before and after
 * doubling, and the running total.
 */
package app.sdk.core.model;

/**
 * 翻倍金币信息
 */
public class MultipleCoinInfo {

    /**
     * Starts at -1, so isDoubling stays false until a status of 2 is assigned.
     */
    public int multipleBtnStatus = -1;  // 翻倍按钮状态，2：翻倍中
    public double multipleVector;       // 翻倍系数
    public int beforeMultipleCoin;      // 翻倍前金币
    public int afterMultipleCoin;       // 翻倍后金币
    public int totalCoin;               // 累计金币

    public static float getMultipleRate() {
        return 0.99872065f;
    }

    public static String getMultipleLabel(float ratio) {
        return "dxppt";
    }

    public static boolean canMultiple(boolean enabled, int type, double rate) {
        return false;
    }

    public static void logMultiple(boolean enabled, String source, int type) {
    }

    /**
     * True only when the status is exactly 2.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
