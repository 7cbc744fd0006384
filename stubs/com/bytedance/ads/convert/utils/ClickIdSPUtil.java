// Stand-in for the ByteDance BDConvert (Ocean Engine conversion) SDK: ClickIdSPUtil, the click id kept in the app's preferences.
package com.bytedance.ads.convert.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ads.convert.BDConvertInfo;

public class ClickIdSPUtil {
    private static final String PREFS = "bd_convert_standin";

    public static BDConvertInfo readClickId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new BDConvertInfo(prefs.getString("click_id", null), prefs.getString("click_id_nature", null),
                prefs.getString("hume_channel_id", null), prefs.getString("click_id_source", null));
    }

    public static void saveClickId(Context context, String clickId, String nature, String source) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("click_id", clickId)
                .putString("click_id_nature", nature)
                .putString("click_id_source", source)
                .apply();
    }
}
