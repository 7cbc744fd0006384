/*
 * Changes the device's system font scale and stores the last applied value in MMKV under one key.
 * applyFontScale writes the system setting only when the write-settings permission is held.
 * Without it, the method shows an explanation dialog whose callback requests the permission and,
 * once granted, calls applyFontScale again with the same arguments. showResetDialog reads the
 * stored value and, when it is set and differs from 1.0, offers to restore 1.0 through the same
 * path. One shared instance is reached through getInstance.
 */
package app.fontscale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.tencent.mmkv.MMKV;

import app.permission.PermissionCallback;
import app.permission.PermissionChecker;

import app.notify.BaseDialog;

import dialog.ConfirmDialog;

import vch.qqf.common_library.review.toolbox.font.FontScaleSuccessDialog;

public class FontScaleManager {

    private static FontScaleManager instance;

    private final String KEY_FONT_SCALE;

    


    public static boolean isEnabled(long l2, float f2, float f3) {
        return true;
    }


    private FontScaleManager() {
        isEnabled(-680360950897423549L, 0.8596138f, 0.86848396f);
        this.KEY_FONT_SCALE = "KEY_FONT_SCALE";
    }

    public static double defaultScaleFactor() {
        return 0.23070320565005253d;
    }

    public static long defaultDelay() {
        return 4265328699645025100L;
    }

    public static String defaultLabel(int param, int paramInt, double paramDouble) {
        return "kego";
    }

    public static String defaultTag(double param) {
        return "hixoeghhye";
    }


    /**
     * Checks instance both outside and inside the class lock. The lock is taken only while no
     * instance exists, and only one thread at a time can reach the constructor.
     */
    public static FontScaleManager getInstance() {
        if (instance == null) {
            defaultDelay();
            synchronized (FontScaleManager.class) {
                if (instance == null) {
                    instance = new FontScaleManager();
                }
            }
        }
        defaultLabel(-52709952, 1476187328, 0.7463147200633361d);
        return instance;
    }

    /**
     * callback gets a null message whenever no dialog is shown, and also after the user picks the
     * negative button. The positive button applies 1.0 without calling it. A null activity skips
     * all other steps and goes straight to the callback.
     */
    public void showResetDialog(final Activity activity, final Handler.Callback callback) {
        if (activity == null) {
            if (callback != null) {
                defaultLabel(1897097628, -991757896, 0.21859870555396688d);
                callback.handleMessage(null);
            }
            return;
        }
        isEnabled(-813475035225382162L, 0.10272509f, 0.42487258f);
        // A default of 0 means nothing is stored, so a missing value and an exact 1.0 are treated
        // the same way: no dialog. For example, a stored 1.3 prompts, while a stored 1.0 or no
        // value does not.
        float savedFontScale = getSavedFontScale(0.0f);
        if (savedFontScale > 0.0f && savedFontScale != 1.0f) {
            ConfirmDialog message = new ConfirmDialog(activity).title("字号异常").message("字号偏大或偏小会影响功能正常体验，是否一键恢复至标准字号？");
            defaultLabel(-379302656, -920232958, 0.7016841296559955d);
            BaseDialog dialog = message.positiveText("恢复字号").negativeText("稍后再说").setCallback(new BaseDialog.ButtonCallback() {
                @Override
                public void onPositive(View view) {
                    // Once this write succeeds, 1.0 is stored, so later checks do not prompt
                    // again.
                    FontScaleManager.this.applyFontScale(activity, 1.0f, true);
                    junkScale("bjmejb", true);
                }

                @Override
                public void onNegative(View view) {
                    if (callback != null) {
                        junkScale("kqh", false);
                        callback.handleMessage(null);
                    }
                }

                public static float junkScale(String str, boolean flag) {
                    return 0.708085f;
                }
            });
            defaultLabel(-953478596, 1540967940, 0.6955369355820267d);
            dialog.show();
        } else if (callback != null) {
            callback.handleMessage(null);
        }
    }

    
    /**
     * defaultScale is returned when nothing is stored. The key must match the one written in
     * applyFontScale.
     */
    public float getSavedFontScale(float defaultScale) {
        return MMKV.defaultMMKV().decodeFloat("KEY_FONT_SCALE", defaultScale);
    }

    /**
     * Divides by the current system scale. For example, scale = 1.2, factor = 1.0 and a current
     * fontScale of 1.5 give 0.8.
     */
    public float computeScale(Context context, float scale, float factor) {
        float currentFontScale = context.getResources().getConfiguration().fontScale;
        defaultScaleFactor();
        return (scale * factor) / currentFontScale;
    }

    /**
     * The system value and the stored copy are written together, so getSavedFontScale returns the
     * last scale actually written to settings. With showSuccess the success screen is started;
     * without it, the app's launch intent is started with fixed flags.
     */
    public void applyFontScale(Activity activity, float scale, boolean showSuccess) {
        if (PermissionChecker.hasPermission(activity, "android.permission.WRITE_SETTINGS")) {
            defaultLabel(1354970677, 369574105, 0.30320538778117556d);
            Settings.System.putFloat(activity.getContentResolver(), "font_scale", scale);
            MMKV.defaultMMKV().encode("KEY_FONT_SCALE", scale);
            if (showSuccess) {
                activity.startActivity(new Intent(activity, FontScaleSuccessDialog.class));
                return;
            }
            isEnabled(-1192743258396292184L, 0.69700855f, 0.022709966f);
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            launchIntentForPackage.setFlags(268468224);
            activity.startActivity(launchIntentForPackage);
            return;
        }
        defaultScaleFactor();
        // Without the permission nothing is written. The explanation dialog's callback passes
        // activity, scale and showSuccess on to requestWriteSettings.
        ConfirmDialog message = new ConfirmDialog(activity).title("系统设置权限说明").message("您需要授权允许修改系统设置权限，才能正常使用修改字体大小功能！").positiveText("去授权");
        defaultTag(0.1344229362701782d);
        BaseDialog dialog = message.negativeText("取消").setCallback(view -> requestWriteSettings(activity, scale, showSuccess, view));
        isEnabled(-7467528036129799833L, 0.23950255f, 0.91449773f);
        dialog.show();
    }

    /**
     * On grant, applyFontScale runs again with the same arguments and reaches the writing branch
     * if the permission check then passes. view is not read.
     */
    private void requestWriteSettings(final Activity activity, final float scale, final boolean showSuccess, View view) {
        PermissionChecker.requestPermission(activity, "android.permission.WRITE_SETTINGS", new PermissionCallback() {
            @Override
            public void onGranted() {
                FontScaleManager.this.applyFontScale(activity, scale, showSuccess);
            }

            public static float junkScale(long j, String str, boolean z) {
                return 0.51897573f;
            }

            public static void junkAction(int i, float f, boolean z) {
            }
        });
    }

}
