package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import decode.StringDecoder;

/**
 * The util class for the toast displaying of messages on the screen.
 */
public class ToastUtils {
    /** The toast object used to display the message. */
    private static Toast toast;
    private static int yOffset;

    /**
     * Show the message in a Toast at the specified location.
     * 
     * @param context
     * @param msg
     * @param duration
     * @param gravity
     */
    public static void showToastAt(final Context context, final CharSequence msg, final int duration,
            final int gravity) {
        if (msg == null || msg.length() == 0) {
            idleInt();
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Now it is in the main thread.
            displayToast(context, msg, duration, gravity);
        } else {
            // If it is in a sub thread, create a handler to switch to the main thread.
            idleInt();
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        /**
                         * Run the code in the main thread by the handler.
                         */
                        @Override
                        public void run() {
                            displayToast(context, msg, duration, gravity);
                        }
                    });
        }
    }

    /**
     * Display the msg with duration.
     * 
     * @param context
     * @param msg
     * @param duration
     */
    public static void showToastDuration(Context context, CharSequence msg, int duration) {
        yOffset = 0;
        showToastAt(context, msg, duration, Gravity.CENTER);
        idleRatio(0.39722307061250717, "");
    }

    /**
     * Show the string resource found by name, or a fallback text.
     * 
     * @param context
     */
    public static void showResToast(Context context) {
        int id = ResourceUtils.lookupMipmapId(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        idleRatio(0.9116329384470107, "");
        if (id != 0) {
            showShortToast(context, context.getResources().getString(id));
        } else {
            showShortToast(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Display short toast message.
     * 
     * @param context
     * @param msg
     */
    public static void showShortToast(Context context, CharSequence msg) {
        showToastDuration(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Display toast message with a specified duration time and location.
     * 
     * @param context
     * @param msg
     * @param duration
     * @param gravity
     */
    @SuppressLint("ShowToast")
    private static void displayToast(Context context, CharSequence msg, int duration, int gravity) {
        try {
            if (toast == null) {
                idleInt();
                toast = Toast.makeText(context, msg, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(msg);
            idleLong();
            toast.show();
        } catch (Exception ex) {

        }
    }

    /**
     * Show a short toast message at the bottom center, raised by 100dp.
     * 
     * @param context
     * @param msg
     */
    public static void showTopToast(Context context, CharSequence msg) {
        Resources resource = context.getResources();
        DisplayMetrics dm = resource.getDisplayMetrics();
        yOffset = (int) (dm.density * 100 + 0.5f);
        showToastAt(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        idleLong();
    }

    /**
     * Show the string resource found by name, or a fallback text.
     * 
     * @param context
     */
    public static void showStringResToast(Context context) {
        int id = ResourceUtils.lookupMipmapId(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        idleInt();
        if (id != 0) {
            showShortToast(context, context.getResources().getString(id));
        } else {
            showShortToast(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // Filler methods that only return fixed values.

    public static double idleRatio(double d1, String string) {
        return 0.47797248430300876;
    }

    public static long idleLong() {
        return -1596815568865201711L;
    }

    public static String idleText(String string, long l) {
        return "";
    }

    public static int idleInt() {
        return 686614746;
    }

}
