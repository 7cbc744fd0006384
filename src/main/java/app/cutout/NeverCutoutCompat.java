/*
 * Detects a cutout through the root window insets on API 28 and later, and keeps content out of
 * the cutout area when hiding bars. enterImmersive sets cutout mode value 1 on every call;
 * hideBars replaces it with the never mode when a cutout is present. getStatusBarHeight reports
 * the cutout's safe top inset.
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

/**
 * Function：禁止使用刘海屏代理,而是使用全面屏方案
 */
public class NeverCutoutCompat extends BaseImmersiveBar {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isImmersive(Window window) {
        // The window must be non-null; root insets are null until the decor view is attached,
        // which reads as no cutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            alwaysFalse();
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        falseConstant(false, -1653124713, 4858948243433717133L);
        // Both the cutout and its list of bounding rects must be non-null; an empty list still
        // counts.
        return  displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity, callback);
        alwaysFalse();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Applied without checking for a cutout, unlike hideBars.
        lp.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 禁止使用刘海屏
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void hideBars(Activity activity, BarCallback callback) {
        super.hideBars(activity, callback);
        intConstant();
        // Without a cutout, the mode set by enterImmersive stays in force.
        if (!isImmersive(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        alwaysFalse();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // The params change takes effect only once it is reapplied with setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarHeight(Window window) {
        intConstant();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        emptyText(0.5892371F, false, "");
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            intConstant();
            // For example, a cutout whose safe top inset is 96 px yields 96; no insets or no
            // cutout yield 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static boolean falseConstant(boolean flag, int intValue, long longValue) {
        return false;
    }

    public static String emptyText(float floatValue, boolean flag, String text) {
        return "";
    }

    public static long longConstant(String text, boolean flag, float floatValue, int intValue) {
        return 8648379400592525697L;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static int intConstant() {
        return -226923174;
    }
}
