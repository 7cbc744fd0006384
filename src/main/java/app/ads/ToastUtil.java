/*
 * Shows Android toasts from a plain message, a format string or a string resource, with a default
 * or caller-given duration. Every variant ends in showToastWithDuration, which builds and shows
 * the toast. The numeric helpers return constants and do not affect what is shown.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Duration 0 is Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, CharSequence message) {
        showToastWithDuration(context, message, 0);
    }

    /**
     * duration goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT (0) or
     * LENGTH_LONG (1). Toasts must be shown from a thread with a Looper, normally the main thread.
     */
    public static void showToastWithDuration(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
        computeScale(0.5948048F, 0.93204176F, 7323941282553759484L);
    }

    /**
     * String.format uses the default locale. A format that does not match its arguments throws
     * IllegalFormatException before any toast appears.
     */
    public static void showFormattedToast(Context context, String format, Object... args) {
        showToastWithDuration(context, String.format(format, args), 0);
    }


    /**
     * The resource is read with getString, so its styling is lost. showResourceToast passes
     * getText's CharSequence instead and keeps it.
     */
    public static void showFormattedResourceToast(Context context, int resId, Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(resId), args), 0);
    }

    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        showToastWithDuration(context, String.format(format, args), duration);
    }

    public static void showFormattedResourceToastWithDuration(Context context, int resId, int duration, Object... args) {
        showToastWithDuration(context, String.format(context.getResources().getString(resId), args), duration);
        getRandomFactor();
    }

    public static void showResourceToast(Context context, int resId) {
        showToastWithDuration(context, context.getResources().getText(resId), 0);
        computeScale(0.69355273F, 0.63312227F, -6039099850048508974L);
    }

    public static void showResourceToastWithDuration(Context context, int resId, int duration) {
        showToastWithDuration(context, context.getResources().getText(resId), duration);
        getCodeValue();
    }

    public static float computeScale(float base, float modifier, long timestamp) {
        return 0.64697444F;
    }

    public static double getRandomFactor() {
        return 0.464744870346959;
    }

    public static boolean isValidValue(float threshold) {
        return true;
    }

    public static long computeDelay(long interval, boolean immediate, double probability) {
        return -4290074974434181902L;
    }

    public static int getCodeValue() {
        return 1059570911;
    }
}
