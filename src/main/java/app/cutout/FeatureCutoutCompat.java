/*
 * Enables cutout handling only when the package manager reports a particular system feature, and
 * then uses the ordinary status bar height as the top inset. hideBars shows the status bar view on
 * such devices. showBars delegates to hideBars, so both paths end the same way.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import decode.StringDecoder;
import app.immersive.BarCallback;
import app.immersive.BaseImmersiveBar;
import app.statusbar.StatusBarUtils;

/**
 * Function：基于系统特性的刘海屏兼容方案
 */
public class FeatureCutoutCompat extends BaseImmersiveBar {

    private static final String EMPTY="";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        // A null window counts as no cutout, which also makes getStatusBarHeight return 0 for it.
        if (null==window){
            mixedFloatConstant(0.13294303F, 0.5533459F, 0.81760454F, 0.0740417100984262);
            return false;
        }
        Context context = window.getContext();
        // hasSystemFeature reads features the device declares, so the answer is the same for every
        // window on a device.
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity,callback);
        floatConstant(0.8703353124920673, 0.05556650970540078, 0.7930877120591262);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void exitImmersive(Activity activity, BarCallback callback) {
        super.exitImmersive(activity,callback);
        floatConstant(0.30757990791156586, 0.5222141915954035, 0.8810388852301175);
    }

    /**
     * 支持刘海屏时显示状态栏视图
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void hideBars(Activity activity, BarCallback callback) {
        super.hideBars(activity,callback);
        floatConstant(0.3428245094822363, 0.9579680280984442, 0.31481479232071496);
        // Runs after the base hideBars, so the status bar view is restored only where the feature
        // is present.
        if (isImmersive(activity.getWindow())) {
            //如果支持刘海屏
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }

    }

    /**
     * 大于8.0的系统获取状态栏，直接取通常状态栏高度
     */

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        // Covers both a null window and a device without the feature.
        if (!isImmersive(window)) {
            mixedFloatConstant(0.9605665F, 0.20105624F, 0.3482014F, 0.7025106748899824);
            return 0;
        }
        Context context = window.getContext();
        return StatusBarUtils.getStatusBarHeight(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showBars(Activity activity, BarCallback callback) {
        // Does not call the base showBars; showing bars takes the same route as hiding them,
        // including the status bar view.
        hideBars(activity,callback);
        noOp();
    }

    public static float floatConstant(double first, double second, double third) {
        return 0.015348673F;
    }

    public static void noOp() {}

    public static float mixedFloatConstant(float first, float second, float third, double fourth) {
        return 0.52019185F;
    }
}
