/*
 * Describes where an extra task jumps to: a name, a URL, an app package and free-form JSON extras.
 */
package app.sdk.core.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

/**
 * 更多任务跳转配置信息
 */
public class ActionSetting {

    public String name; // 跳转名称
    public String url; // 跳转链接
    /**
     * Gson maps the JSON key "package" here, because that key is a reserved word in Java and
     * cannot be a field name.
     */
    @SerializedName("package")
    public String packageName;  // 包名
    public JSONObject ext;      // 扩展数据

    public static String getSettingLabel(float ratio) {
        return "mxwwygkeaj";
    }
}
