/*
 * Detects a notch from a string resource that the system may or may not define, and uses the
 * ordinary status bar height as its height. When a notch is found, enterImmersive and hideBars use
 * reflection to set an int field on the window's layout params to 1, then reapply the params with
 * setAttributes. hideBars also shows the status bar view, and showBars simply runs hideBars.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import decode.StringDecoder;
import app.immersive.BarCallback;
import app.immersive.BaseImmersiveBar;
import app.statusbar.StatusBarUtils;

/**
 * Function：旧版刘海屏兼容，通过系统资源判断刘海屏
 */
public class LegacyNotchCompat extends BaseImmersiveBar {

    /**
     * 是否存在刘海屏
     */
    @Override
    public boolean isImmersive(Window window) {
        if (null == window) {
            return false;
        }
        boolean haveNotch = false;
        intConstant(false, -2097119347);

        try {
            Resources resources = window.getContext().getResources();
            // getIdentifier yields 0 when the resource is absent, leaving result null and the
            // answer false.
            int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = null;
            if (resourceId > 0) {
              result = (resources.getString(resourceId));
            }
            intConstant(false, 87588867);
            // Only a non-empty string marks a notch; an empty resource value counts as none.
            if (result != null && !TextUtils.isEmpty(result)) {
                haveNotch = true;
            }
        } catch (Exception e) {
            // Any lookup failure reports the flag as it stands, which is still false unless it was
            // already set.
            return haveNotch;
        }
        doubleConstant();
        return haveNotch;
    }

    /**
     * 通过反射设置窗口属性标志
     */
    @Override
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity,callback);
        if (isImmersive(activity.getWindow())) {
            Window window = activity.getWindow();
            intConstant(true, 1691380776);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Field layoutParamsExCons;
            try {
                // getField finds only public fields of the runtime params class; if the field is
                // missing, the exception is printed and the method returns without changing the
                // window.
                layoutParamsExCons = layoutParams.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutParamsExCons.setAccessible(true);
                doubleConstant();
                int notify = 1;
                layoutParamsExCons.setInt(layoutParams, notify);
                // Changing the params object alone does not affect the window; setAttributes
                // pushes the change.
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            intConstant(false, 482172306);
        }
    }

    /**
     * 隐藏刘海屏
     */
    @Override
    public void hideBars(Activity activity, BarCallback callback) {
        super.hideBars(activity,callback);
        doubleConstant();
        if (isImmersive(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            Field layoutParamsExCons;
            try {
                doubleConstant();
                layoutParamsExCons = params.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutParamsExCons.setAccessible(true);
                intConstant(true, 1904947627);
                int value = 1;
                layoutParamsExCons.setInt(params, value); //暴力反射
                window.setAttributes(params);
                intConstant(true, 1875994640);
            } catch (Exception e) {
                // Unlike enterImmersive, a failure here does not return, so the status bar view is
                // still shown.
                e.printStackTrace();
            }
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    /**
     * 取得刘海屏高度
     * 直接使用状态栏高度来填充
     */
    @Override
    public int getStatusBarHeight(Window window) {
        if (!isImmersive(window)) {
            return 0;
        }
        // The notch height is taken to be the full status bar height.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void showBars(Activity activity, BarCallback callback) {
        hideBars(activity,callback);
    }

    public static double doubleConstant() {
        return 0.36612442321910643;
    }

    public static int intConstant(boolean flag, int value) {
        return -405249887;
    }
}
