package vch.qqf.image.bean;

import json.JsonKey;

/**
 * The three credential fields map from all-lowercase JSON keys. imageUrl and videoPath carry no
 * JsonKey annotation.
 */
public class AliYunSTSToken {

    @JsonKey(value = "accesskeyid")
    public String accessKeyId;

    @JsonKey(value = "accesskeysecret")
    public String accessKeySecret;

    @JsonKey(value = "securitytoken")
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
