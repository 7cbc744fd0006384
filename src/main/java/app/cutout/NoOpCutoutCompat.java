/*
 * Default implementation for devices without cutout handling: it never reports a cutout, reports a
 * top inset of 0, and leaves entering immersive mode and hiding bars to the base class.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.immersive.BarCallback;
import app.immersive.BaseImmersiveBar;

/**
 * Function：不做刘海屏处理的默认实现
 */
public class NoOpCutoutCompat extends BaseImmersiveBar {


    @Override
    public boolean isImmersive(Window window) {
        // A fixed false makes callers skip any cutout-specific work.
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // Zero keeps layouts from reserving space for a cutout.
        return 0;
    }

    @Override
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity,callback);
        negativeConstant();
    }

    @Override
    public void hideBars(Activity activity, BarCallback callback) {
        super.hideBars(activity,callback);
        //do nothing
        noOp();
    }

    public static int negativeConstant() {
        return -180593209;
    }

    public static int positiveConstant() {
        return 1293494312;
    }

    public static float floatConstant(boolean flag, float value) {
        return 0.74028265F;
    }

    public static void noOp() {}
}
