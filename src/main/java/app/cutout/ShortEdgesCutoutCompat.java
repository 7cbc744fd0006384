/*
 * Detects a cutout through the root window insets on API 28 and later, and lets content extend
 * into the short edges of the screen. enterImmersive sets the short-edges mode on every call.
 * hideBars sets it again only when a cutout is present, then shows the status bar view.
 * getStatusBarHeight reports the cutout's safe top inset, or 0 without one.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BarCallback;
import app.immersive.BaseImmersiveBar;
import app.statusbar.StatusBarUtils;

/**
 * Function：使用短边模式的刘海屏适配方案
 */
public class ShortEdgesCutoutCompat extends BaseImmersiveBar {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isImmersive(Window window) {
        // The window must be non-null; insets are null until the decor view is attached, so a call
        // made too early reports no cutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            doubleConstant(6077580171248496201L, -812218756, 0.8060049F, 0.9368067019577639);
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        doubleConstant(-503131262109334835L, 665928970, 0.35124022F, 0.853501786578454);
        // Requires non-null bounding rects; an empty list still counts as a cutout.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            trueConstant(-3898943793493530854L, false, -1251726417, "");
            return true;
        }
        return false;
    }

    /**
     * 使用短边模式
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity, callback);
        textIntConstant(0.4480821F, 0.16221464F, "lumubs");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Set without checking for a cutout, so devices without one also get the short-edges mode.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 存在刘海屏时使用短边模式并显示状态栏视图
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void hideBars(Activity activity, BarCallback callback) {
        super.hideBars(activity, callback);
        doubleConstant(-22482772002758121L, 1169694056, 0.8074019F, 0.629268014970108);
        // With no cutout, neither the mode nor the status bar view is touched.
        if (!isImmersive(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        textIntConstant(0.8320083F, 0.95210224F, "");
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The mode change is applied only once the params are passed back through setAttributes.
        activity.getWindow().setAttributes(lp);
        // Shown after the mode change, so the status bar view is restored on cutout devices.
        StatusBarUtils.showStatusBarView(activity.getWindow());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarHeight(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            trueConstant(3377323498181217469L, false, -1185719710, "");
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        intConstant(0.15940071632169728, -3735267773489135063L);
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            intConstant(0.2028413352819135, -974235491084151379L);
            // For example, a cutout with a 96 px safe top inset returns 96; a missing cutout falls
            // through to 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static int textIntConstant(float first, float second, String text) {
        return -917257048;
    }

    public static double doubleConstant(long longValue, int intValue, float floatValue, double doubleValue) {
        return 0.38574671854356124;
    }

    public static long longConstant(float floatValue, long longValue, double doubleValue, int intValue) {
        return 2129481866500420186L;
    }

    public static int intConstant(double doubleValue, long longValue) {
        return -1424272702;
    }

    public static boolean trueConstant(long longValue, boolean flag, int intValue, String text) {
        return true;
    }
}
