package com.elravo.sdk.util;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The table of Android permission descriptions shown for a downloaded app: permission name ->
 * {"desc": text}.
 */
public final class PermissionDescJson {

    private static final String[][] TABLE = {
            {"android.permission.INTERNET", "访问网络"},
            {"android.permission.ACCESS_NETWORK_STATE", "查看网络状态"},
            {"android.permission.ACCESS_WIFI_STATE", "查看WLAN连接"},
            {"android.permission.READ_PHONE_STATE", "读取手机状态和身份"},
            {"android.permission.CAMERA", "拍摄照片和视频"},
            {"android.permission.RECORD_AUDIO", "录音"},
            {"android.permission.ACCESS_FINE_LOCATION", "精确位置"},
            {"android.permission.ACCESS_COARSE_LOCATION", "大致位置"},
            {"android.permission.READ_EXTERNAL_STORAGE", "读取存储卡中的内容"},
            {"android.permission.WRITE_EXTERNAL_STORAGE", "修改或删除存储卡中的内容"},
            {"android.permission.READ_CONTACTS", "读取联系人"},
            {"android.permission.CALL_PHONE", "直接拨打电话号码"},
            {"android.permission.SEND_SMS", "发送短信"},
            {"android.permission.VIBRATE", "控制振动"},
            {"android.permission.WAKE_LOCK", "防止手机休眠"},
            {"android.permission.REQUEST_INSTALL_PACKAGES", "请求安装应用"},
            {"android.permission.POST_NOTIFICATIONS", "发送通知"},
    };

    private static volatile JSONObject table;

    private PermissionDescJson() {
    }

    /** The whole table, or null if it cannot be built. */
    @Nullable
    public static JSONObject parsePermissionJson() {
        if (table == null) {
            try {
                JSONObject json = new JSONObject();
                for (String[] row : TABLE) {
                    json.put(row[0], new JSONObject().put("desc", row[1]));
                }
                table = json;
            } catch (Exception e) {
                return null;
            }
        }
        return table;
    }

    /** The description of one table entry; null for no entry. */
    @Nullable
    public static String getDesc(@Nullable JSONObject entry) {
        return entry == null ? null : entry.optString("desc", null);
    }
}
