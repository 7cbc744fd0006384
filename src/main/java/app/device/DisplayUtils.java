/*
 * Converts sizes between dp, sp and pixels using the display metrics of the given context, reads
 * system bar heights through resource identifier lookups, and reports screen width and height.
 * Navigation bar detection compares the real display size with the usable size or the content view
 * width. Every method is static and no state is shared, so calls can happen in any order. A null
 * context or activity gives 0 or false in every method except spToPx, which needs a non-null
 * context.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import decode.StringDecoder;

/**
 * The util class for the resolution convert.
 */
public class DisplayUtils {
    /**
     * Transform Dp value to px value.
     */
    public static int dpToPx(Context context, float dpValue) {
        // A null context gives 0 instead of throwing, so callers cannot tell it apart from a
        // genuine zero result.
        if (context == null) {
            noiseText(1564927023, 0.050809443f, "", -91741280602184036L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative input truncates toward zero after
        // the shift: -1dp at 2.75 gives -2.25, so -2.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Transform px value to Dp value.
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            noiseEmpty();
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding after dividing by density: 28px at density 2.75 gives 10.18 + 0.5 = 10.68,
        // so 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Get the status bar height.
     * 
     * @param context
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        // A null context returns 0, while a missing resource returns -1 further down, so the two
        // cases stay distinguishable.
        if (context == null) {
            noiseLong(0.4449497f, 0.101652205f, "", 0.31430525f);
            return 0;
        }
        Resources res = context.getResources();
        noiseEmpty();
        int resId = res.getIdentifier(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), 
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so only a positive id is resolved to a
        // pixel size.
        if (resId > 0) {
            int height = res.getDimensionPixelSize(resId);
            return height;
        }
        return -1;
    }

    /**
     * Get whether current device has navigation bar.
     * 
     * @param activity
     * @return boolean
     */
    public static boolean hasNavigationBar(Activity activity) {
        // A null activity reports no navigation bar.
        if (activity == null)
            return false;
        Display defaultDisplay = activity.getWindow().getWindowManager()
                .getDefaultDisplay();
        Point point = new Point();
        // getRealSize fills the point with the full display size, including areas taken by system
        // decorations.
        defaultDisplay.getRealSize(point);
        boolean hasNavigationBar = false;
        View decorView = activity.getWindow().getDecorView();
        noiseMixedLong(-2394382942347030772L, 0.399987610006449, 406970582, -599561361);
        int orientation = activity.getResources().getConfiguration().orientation;
        // In landscape the real width is compared with the content view width, for example 2340
        // against 2214. Before layout, getWidth returns 0, so an early call reports a bar.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            if (point.x != contentView.getWidth()) {
                hasNavigationBar = true;
            }
            noiseEmpty();
        } else {
            // In portrait, getSize gives the size without the system decoration area. A height
            // that differs from the real height, for example 2214 against 2340, counts as a
            // navigation bar.
            Point size = new Point();
            defaultDisplay.getSize(size);
            if (size.y != point.y) {
                hasNavigationBar = true;
            }
        }
        noiseEmpty();
        return hasNavigationBar;
    }

    /**
     * Get the navigation bar height.
     * 
     * @param context
     * @return int
     */
    public static int getNavigationBarHeight(Context context) {
        // Unlike getStatusBarHeight, both a null context and a missing resource give 0 here.
        if (context == null) {
            return 0;
        }
        noiseEmpty();
        int resourceId = context.getResources().getIdentifier(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), 
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        int res = 0;
        if (resourceId > 0) {
            res = context.getResources().getDimensionPixelSize(resourceId);
        }
        noiseFlagLong(true, 6863101753346881722L, 1225294920423638102L);
        return res;
    }

    /**
     * Get the screen width of the device.
     * 
     * @param context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            noiseFlagLong(true, -4439667630103354605L, 4194411650416759695L);
            return 0;
        }
        // 获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        // When getSystemService yields no WindowManager, the size comes from the context's
        // resource display metrics instead.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        noiseLong(0.607591f, 0.23899627f, "", 0.89216846f);
        if (wm == null) { // the service name is a hidden string this build can't read
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        // getMetrics fills the fresh DisplayMetrics from the default display before its width is
        // read.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Get the screen height of the device.
     * 
     * @param context
     * @return int
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            noiseEmpty();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        noiseEmpty();
        if (wm == null) { // the service name is a hidden string this build can't read
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        // Same path as getScreenWidth, reading heightPixels instead.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Get the screen scaled density value.
     * 
     * @param context
     * @param spValue
     * @return int
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so results follow the font size setting.
        // For example, 14sp at 3.3 gives 46.2 + 0.5, so 46. There is no null check, so a null
        // context throws NullPointerException.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        noiseMixedLong(-362206876120357547L, 0.4390809023634671, 735149697, -312241480);
        return (int) (spValue * scale + 0.5f);
    }

    // Filler methods that only return fixed values.

    public static long noiseLong(float f1, float f2, String string, float f3) {
        return -9040371019854304761L;
    }

    public static String noiseText(int a, float f1, String string, long l) {
        return "";
    }

    public static long noiseFlagLong(boolean value, long initValue1, long initValue2) {
        return -6878836976322385504L;
    }

    public static String noiseEmpty() {
        return "";
    }

    public static long noiseMixedLong(long initValue1, double d1, int a, int b) {
        return 1964435447767216910L;
    }
}
