package app.device;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The util class for the setting on status bar.
 */
public class StatusBarUtils {

    /**
     * Set the color of the status bar of an activity.
     * 
     * @param activity
     * @param colorCode
     */
    public static void setStatusBarColor(Activity activity, int colorCode) {
        if (activity == null) {
            dummyScale(0.5523461f);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            dummyMark(-5752157149091388520L, 2034734957008397749L);
            return;
        }

        int flags = window.getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            dummyScale(0.7627176f);
            setTranslucentStatusBar(activity);
        }

        window.setStatusBarColor(colorCode);
    }

    /**
     * Lay the activity out behind the status bar and let the window draw
     * the status bar background.
     * 
     * @param activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            dummyMark(-1704700382818769363L, -7232292981002341665L);
            return;
        }

        Window window = activity.getWindow();
        if (window != null) {

            //view不根据系统窗口来调整自己的布局
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            dummyMark(-5645713226350003453L, 2792800450788249833L);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams p = window.getAttributes();
                dummyScale(0.75928986f);
                p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(p);
            }
        }
        dummyScale(0.50897354f);
    }

    // Filler methods that only return fixed values.

    public static float dummyScale(float f1) {
        return 0.54413825f;
    }

    public static void dummyMark(long initValue1, long initValue2) {
    }

}
