/*
 * Holds a page url and an id that Gson reads from the JSON key wechatid; the static report method
 * does nothing.
 */
package vch.qqf.common_library.model;

import com.google.gson.annotations.SerializedName;

public class MicrAppConfig {

    public String url;// 打开的页面地址
    @SerializedName("wechatid")
    public String micrAppId;// 原始ID

    public static void reportMicrAppConfig(double url, String micrAppId, double wechatid, long original) {
    }
}
