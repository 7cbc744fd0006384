package cn.zenbedex.android.device.config;

import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

public class BlackBox {
    public static String query(String key) {
        Object result = HelperJNI.₲₲₵¢¢₲¢₲₲₵₵₵¢₲¢(52, new Object[]{key});
        // Callers get "" rather than null for a missing or empty result.
        if (result == null) {
            return "";
        }
        String text = (String) result;
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
