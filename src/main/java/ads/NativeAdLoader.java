/*
 * Loads or shows a native ad in a container view, reporting events to a non-null listener, and
 * destroy tears the loader down. loadNative takes an extra flag that showNative does not. The
 * static helpers return fixed values or do nothing.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdLoader {
    interface NativeAdListener {
        @MainThread
        void onError(int code, String msg);
        /**
         * Show events carry two strings, while the reward and splash listeners pass one string to
         * onAdShow.
         */
        @MainThread
        void onAdShow(String callback, String campaign);
        @MainThread
        void onAdClose();
        @MainThread
        void onAdClicked();
        /**
         * Unlike the callbacks above, onSkip and onTimeout carry no main-thread annotation.
         */
        void onSkip();
        void onTimeout();

        static void nativeNoop(boolean a, boolean b, boolean c) {}
        static boolean isNativeEligible(int cost, double freq) { return true; }

    }
    /**
     * Both entry points take a container and listener, so either can start display without a
     * separate registration step.
     */
    void loadNative(ViewGroup container, @NonNull NativeAdListener listener, boolean autoDismiss);
    void showNative(ViewGroup container, @NonNull NativeAdListener listener);

    void destroy(); static int nativeCode() { return 1686589027; }
    static String nativeLabel(boolean ratio, boolean vip, String user, long score) { return ""; }

    static float nativeWeight(float normalized, long diff) { return 0.68475336F; }
}
