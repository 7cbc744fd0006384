/*
 * One withdrawal option: its coin value, the remaining quota, extra check-in data and the
 * platforms it supports. Three older fields are kept but marked deprecated.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现额度信息
 */
public class WithdrawInfo {

    public int coin;                // 金币值
    public int remain;              // 剩余额度
    public CheckinStatus additional;            // 附加信息
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;   // 支持提现平台
    // Deprecated
    @Deprecated
    public String message;          // 弹框消息
    @Deprecated
    public boolean isMeetViewCount; // 是否满足观看次数
    @Deprecated
    public int status;              // 状态

    public static float getWithdrawRatio(boolean flag, float ratio) {
        return 0.58870566f;
    }

    public static float getWithdrawFee(String label) {
        return 0.32371962f;
    }

    public static void clearWithdraw() {

    }

    public static void logWithdraw() {

    }

    public static long getWithdrawLimit(int count, long time, long delay, boolean flag) {
        return -153491734804776758L;
    }
}
