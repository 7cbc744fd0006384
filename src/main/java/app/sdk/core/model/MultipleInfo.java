/*
 * Doubling setup from the server: a code that Gson reads from "multiplecode" and an int
 * multiplier.
 */
package app.sdk.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * 翻倍配置信息
 */
public class MultipleInfo {

    @SerializedName("multiplecode")
    public String multipleCode;//翻倍码
    public int multiple;    //倍数

    public static float getMultipleWeight(String name, String label) {
        return 0.3487141f;
    }

    public static long getMultipleTime(long time, int count) {
        return 3155385070196238221L;
    }
}
