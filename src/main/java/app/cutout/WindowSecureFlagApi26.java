/*
 * Decides through reflection whether a window supports a device-specific feature, and uses that
 * answer to show the status-bar view after hiding bars and to report a nonzero status-bar height.
 * hideBars, showBars and getStatusBarHeight all depend on isImmersive. isImmersive loads a class
 * by a decoded name from the window's class loader and calls a static method on it with an int
 * argument. Any lookup or call failure reads as false, so on devices without that class the height
 * is 0 and hideBars adds nothing to the base behavior.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveBar;
import app.immersive.BarCallback;

import app.statusbar.StatusBarUtils;

import decode.StringDecoder;

import java.lang.reflect.Method;

public class WindowSecureFlagApi26 extends BaseImmersiveBar {
    private static final String EMPTY = "";
    /**
     * Both fields are overwritten by every isImmersive call that gets past the null check, and
     * they keep the last class and method looked up.
     */
    private Method loadedMethod;
    private Class loadedClass;

    @Override
    public void enterImmersive(Activity activity, BarCallback delay) {
        super.enterImmersive(activity, delay);
        reportStatus(2647594224256661994L, 0.28631229977523687d, 1951422319);
    }

    @Override
    @RequiresApi(api = 26)
    public void hideBars(Activity activity, BarCallback delay) {
        super.hideBars(activity, delay);
        if (isImmersive(activity.getWindow())) {
            reportStatus(-3863263442457103225L, 0.7417336670970518d, -496833475);
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void exitImmersive(Activity activity, BarCallback delay) {
        super.exitImmersive(activity, delay);
    }

    @Override
    @RequiresApi(api = 26)
    public void showBars(Activity activity, BarCallback delay) {
        // Runs the same steps as hideBars, so the status-bar view is shown whenever isImmersive is
        // true.
        hideBars(activity, delay);
        validateToken(9170783578257760852L, "", "");
    }

    @Override
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window) {
        // A height is reported only when the reflected check passes; otherwise the result is 0,
        // the same answer a failed lookup gives.
        if (!isImmersive(window)) {
            validateToken(3640134466649830872L, "", "");
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public boolean isImmersive(Window window) {
        // A null window is answered before its context is read, so no exception escapes for it.
        if (window == null) {
            validateToken(7101731542718240695L, "", "");
            return false;
        }
        ClassLoader loader = window.getContext().getClassLoader();
        boolean flags = false;
        try {
            this.loadedClass = loader.loadClass(StringDecoder.decode(new byte[0], new byte[0]));
            reportStatus(2135785969357096497L, 0.5322602943146613d, 876485754);
            this.loadedMethod = this.loadedClass.getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[]{Integer.TYPE});
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method, so this works only if the looked-up method is static. A non-Boolean result
            // throws ClassCastException, which the handler below catches.
            flags = ((Boolean) this.loadedMethod.invoke(this.loadedClass, new Object[]{32})).booleanValue();
            return flags;
        } catch (ClassNotFoundException e) {
            isSupported(0.65470254f);
            return false;
        } catch (Throwable th) {
            return flags;
        }
    }

    public static void reportStatus(long j, double d, int i) {
    }

    public static boolean isSupported(float f) {
        return true;
    }

    public static boolean validateToken(long j, String str, String str2) {
        return true;
    }
}
