/*
 * Which payout platforms a withdrawal option supports. Gson reads the two flags from the JSON keys
 * "weixin" and "zhifubao". A missing key leaves its flag false.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支持提现平台
 */
public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static boolean isPlatformOpen() {
        return false;
    }

    public static void logPlatform(long time) {

    }

    public static float getPlatformRatio(double rate) {
        return 0.851563f;
    }

    public static double getPlatformFee(boolean flag, String label, long time, long other) {
        return 0.7809529591904935;
    }
}
