package vch.qqf.image.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The three credential fields map from all-lowercase JSON keys. imageUrl and videoPath carry no
 * SerializedName annotation.
 */
public class AliYunSTSToken {

    @SerializedName(value = "accesskeyid")
    public String accessKeyId;

    @SerializedName(value = "accesskeysecret")
    public String accessKeySecret;

    @SerializedName(value = "securitytoken")
    public String securityToken;

    public String  imageUrl;

    public String  videoPath;

    public static void resetState(double arg0, double arg1) {}

    public static float defaultAlpha() {
        return 0.89633167f;
    }

    public static double computeRatio(String arg0, int arg1, String arg2) {
        return 0.9762488231219599;
    }
}
