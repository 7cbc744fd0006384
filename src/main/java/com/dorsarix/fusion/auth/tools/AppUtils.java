package com.dorsarix.fusion.auth.tools;

import android.content.Context;
import android.util.DisplayMetrics;

import com.dorsarix.fusion.auth.tools.cache.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date(time));
    }

    /**
     * Stores a downloaded scene configuration as files/localJson/&lt;sceneCode&gt;/&lt;templateId&gt;
     * and its version under "&lt;sceneCode&gt;_&lt;templateId&gt;". The current template's
     * version is saved only when the write succeeded; others are saved either way.
     */
    public static boolean saveSceneConfig(Context context, String json, String sceneCode, int templateId, int version, boolean current) {
        File dir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + sceneCode);
        boolean written = false;
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(templateId)));
            out.write(json.getBytes("UTF-8"));
            out.close();
            written = true;
        } catch (Exception ignored) {
        }
        if (written || !current) {
            SharedPreferencesHelper.saveInt(context, sceneCode + "_" + templateId, version);
        }
        return written;
    }
}
