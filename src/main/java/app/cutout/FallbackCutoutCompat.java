/*
 * Decides from a system property whether cutout handling applies, and sizes the top inset using a
 * global setting. enterImmersive adds, on API 26 and later, a reflective Window call with flag
 * 1792. hideBars reuses enterImmersive and then shows the status bar view. getStatusBarHeight
 * returns 0 when the property does not match.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import decode.StringDecoder;
import app.immersive.BarCallback;
import app.immersive.BaseImmersiveBar;
import app.statusbar.StatusBarUtils;
import app.statusbar.SystemPropertyReader;

/**
 * Function：刘海屏综合方案兼容
 */
public class FallbackCutoutCompat extends BaseImmersiveBar {

    private static final String EMPTY = "";

    /**
     * True only when the global setting equals 1; a missing setting takes the default 0 and reads
     * as false.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalFlagSet(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),  StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    private int getCutoutHeight(Context context) {
        // getIdentifier returns 0 for an unknown resource, which sends control to the status bar
        // height fallback below.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        int resultHeight;
        if (resourceId>0){
            resultHeight=context.getResources().getDimensionPixelSize(resourceId);
        }else{
            longConstant(0.14493335654703965, "");
            resultHeight=StatusBarUtils.getStatusBarHeight(context);
        }
        return resultHeight;
    }

    /**
     * 如果在小于8.0以下设备或者没有刘海屏幕的手机就不行
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        // The window is ignored; calling equals on the decoded constant makes a null property read
        // as false.
        String result= SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result);
    }

    @Override
    public void enterImmersive(Activity activity, BarCallback callback) {
        super.enterImmersive(activity, callback);
        longConstant(0.544914516352284, "");
        if (Build.VERSION.SDK_INT >= 26) {
            if (isImmersive(activity.getWindow())) {
                try {
                    longConstant(0.5517076445647787, "");
                    // getMethod sees only public methods; a missing one throws, is printed below
                    // and ends the method with the window unchanged.
                    Method m = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    if (!m.isAccessible()) {
                        m.setAccessible(true);
                    }
                    m.invoke(activity.getWindow(), 1792);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                longConstant(0.7437159195426962, "");
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void hideBars(Activity activity, BarCallback callback) {
        // Uses this class's enterImmersive rather than the base hideBars, so the reflective flag
        // is set before the status bar view is shown.
        enterImmersive(activity, callback);
        longConstant(0.3512259155312871, "");
        if (isImmersive(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        if (!isImmersive(window)) {
            longConstant(0.26517458878551303, "");
            return 0;
        }
        longConstant(0.6524273875680682, "");
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        longConstant(0.7718145032333154, "");
        // With the global flag set, this is the standard status bar height; otherwise it is the
        // cutout dimension, which itself falls back to the status bar height.
        int height = isGlobalFlagSet(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : getCutoutHeight(context);
        longConstant(0.8801601935561297, "");
        return height;
    }

    public static long longConstant(double doubleValue, String text) {
        return -3947638806354585665L;
    }

}
