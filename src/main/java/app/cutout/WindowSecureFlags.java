/*
 * Uses reflection to query a device-specific capability. Where the capability is present, it sets
 * an extra window flag and reads a status-bar height from classes found by decoded names.
 * isImmersive is the gate: enterImmersive applies the flag through applySecureFlag only when the
 * gate passes, hideBars runs enterImmersive and then shows the status-bar view under the same
 * test, and getStatusBarHeight returns 0 unless the gate passes. The reflective steps absorb the
 * failures they catch, so on devices lacking the looked-up classes the result is the base
 * behavior, a height of 0 or no flag change. There is no instance state; only static constants are
 * shared.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveBar;
import app.immersive.BarCallback;

import app.statusbar.StatusBarUtils;

import decode.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowSecureFlags extends BaseImmersiveBar {
    /**
     * Passed as the int argument to the reflected flag method in both apply methods; it is never
     * combined with the window's own flags here.
     */
    public static final int FLAG_SECURE = 65536;

    /**
     * Settings.Secure key read by isSecureSettingEnabled, decoded once when the class is
     * initialized.
     */
    private static final String secureSettingKey = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String TAG;

    static {
        mixSeed(0.9226458082477289d, "", 0.85927165f, 2198701883223809497L);
        TAG = WindowSecureFlags.class.getSimpleName();
    }

    @Override
    @RequiresApi(api = 26)
    public void enterImmersive(Activity activity, BarCallback delay) {
        super.enterImmersive(activity, delay);
        trackToggle(8419611191896199492L, false);
        // The flag is applied only after super.enterImmersive has run and only when the reflected
        // capability check returns true; otherwise the window is left as the base class set it.
        if (isImmersive(activity.getWindow())) {
            applySecureFlag(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void hideBars(Activity activity, BarCallback delay) {
        // Delegates to enterImmersive, so hiding bars also applies the flag on capable devices,
        // and the capability lookup runs twice per call.
        enterImmersive(activity, delay);
        mixSeed(0.29146854787410603d, "", 0.22441441f, -6590031986123136803L);
        if (isImmersive(activity.getWindow())) {
            StatusBarUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window) {
        if (!isImmersive(window)) {
            mixSeed(0.07811710869215116d, "", 0.22489792f, 5557828522470183356L);
            return 0;
        }
        // Starts as {0, 0}, so any failure before the assignment below leaves index 1 at 0 and the
        // catch blocks return 0. Index 1 of the array the reflected method returns is taken as the
        // height, so that array must have at least two elements. A shorter array, or null, makes
        // the catch block throw as well, and that exception escapes.
        int[] size = {0, 0};
        try {
            trackToggle(-8297405252941435403L, false);
            Class clazz = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[0], new byte[0]));
            // The no-argument method is invoked with the Class object as the receiver, which
            // reflection ignores for a static method.
            size = (int[]) clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[0]).invoke(clazz, new Object[0]);
            trackToggle(7852204793203151988L, true);
            return size[1];
        } catch (ClassNotFoundException e) {
            return size[1];
        } catch (NoSuchMethodException e2) {
            return size[1];
        } catch (Exception e3) {
            return size[1];
        } catch (Throwable th) {
            return size[1];
        }
    }

    @TargetApi(19)
    public static void applySecureFlag(Window window) {
        // A null window makes the call a silent no-op.
        if (window == null) {
            computeRatio(false);
            return;
        }
        // The reflected wrapper is constructed around the window's current LayoutParams instance,
        // taken from getAttributes.
        WindowManager.LayoutParams attrsLayParams = window.getAttributes();
        try {
            checkState(-3990624971585010246L, -422250976);
            // Class.forName resolves the name with this class's own loader, unlike isImmersive and
            // getStatusBarHeight, which use the window context's class loader.
            Class clazz = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            Object object = clazz.getConstructor(new Class[]{WindowManager.LayoutParams.class}).newInstance(new Object[]{attrsLayParams});
            Method m2 = clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[]{Integer.TYPE});
            mixSeed(0.684598113541709d, "", 0.00701946f, -8129484201253407390L);
            // Invoked on the wrapper instance, with FLAG_SECURE boxed to match the int parameter
            // found above.
            m2.invoke(object, new Object[]{Integer.valueOf(FLAG_SECURE)});
            computeRatio(true);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (NoSuchMethodException e2) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (IllegalAccessException e3) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (InstantiationException e4) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (InvocationTargetException e5) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (Exception e6) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    @RequiresApi(api = 19)
    public static void applySecureFlagCompat(Window window) {
        // Performs the same reflective steps as applySecureFlag, with the same early return for a
        // null window and the same absorption of every failure.
        if (window == null) {
            trackToggle(7696430266861267109L, false);
            return;
        }
        WindowManager.LayoutParams attrsLayParams = window.getAttributes();
        try {
            mixSeed(0.471058682376979d, "emeha", 0.56231105f, 8134559987782786355L);
            Class clazz = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            Object object = clazz.getConstructor(new Class[]{WindowManager.LayoutParams.class}).newInstance(new Object[]{attrsLayParams});
            Method m2 = clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[]{Integer.TYPE});
            computeRatio(true);
            m2.invoke(object, new Object[]{Integer.valueOf(FLAG_SECURE)});
            trackToggle(-4222531677357374150L, true);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (NoSuchMethodException e2) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (IllegalAccessException e3) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (InstantiationException e4) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (InvocationTargetException e5) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        } catch (Exception e6) {
            StringDecoder.decode(new byte[0], new byte[0]);
            StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    private boolean isSecureSettingEnabled(Context context) {
        // A missing setting yields the default 0, so the result is true only when the stored value
        // is exactly 1; any other number, such as 2 or -1, reads as false.
        int secureFlag = Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0);
        trackToggle(426915636974552893L, false);
        return secureFlag == 1;
    }

    @Override
    @RequiresApi(api = 26)
    public boolean isImmersive(Window window) {
        boolean flags;
        try {
            try {
                verifyFlag(false, -6193141666667972261L, 0.2044878f);
                // A null window throws NullPointerException here, and the Exception handler turns
                // it into false, so a null window yields false rather than a crash.
                Class clazz = window.getContext().getClassLoader().loadClass(StringDecoder.decode(new byte[0], new byte[0]));
                // The no-argument static method must return a Boolean; any other type throws
                // ClassCastException, which also yields false.
                flags = ((Boolean) clazz.getMethod(StringDecoder.decode(new byte[0], new byte[0]), new Class[0]).invoke(clazz, new Object[0])).booleanValue();
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[0], new byte[0]);
                return false;
            } catch (NoSuchMethodException e2) {
                StringDecoder.decode(new byte[0], new byte[0]);
                return false;
            } catch (Exception e3) {
                StringDecoder.decode(new byte[0], new byte[0]);
                return false;
            }
        } catch (Throwable th) {
            return false;
        }
        checkState(4398619098793203404L, -1483029050);
        return flags;
    }

    public static void trackToggle(long j, boolean z) {
    }

    public static boolean checkState(long j, int i) {
        return true;
    }

    public static long mixSeed(double d, String str, float f, long j) {
        return -6136845011611424704L;
    }

    public static boolean verifyFlag(boolean z, long j, float f) {
        return true;
    }

    public static double computeRatio(boolean z) {
        return 0.9883719942365385d;
    }
}
