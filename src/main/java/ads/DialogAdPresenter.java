/*
 * Presents a dialog on an Activity with a level and label, reporting a result string and closing
 * to a listener. dismissPresenter hides it. The static helpers return fixed values or have empty
 * bodies.
 */
package ads;

import android.app.Activity;

public interface DialogAdPresenter {
    interface DialogPresenterListener {
        void onDialogResult(String result);
        /**
         * isDialogVisible is a static helper returning true for any input.
         */
        void onDialogClose(); static boolean isDialogVisible(double rate, boolean gratuity, float time) { return true; }
    }
    void showPresenter(Activity activity, int level, String label, DialogPresenterListener listener);
    void dismissPresenter();

    /**
     * Returns false for every input.
     */
    static boolean isPresentable(double cost, float mildly, String score) { return false; }
    static void presentDelay(float v, double val) {}

    static void presentFlagged(boolean vip, boolean off, int mildly, String age) {

    }

    static String presentLabel(double val) { return ""; }

    static void presentNoop(double v, String age) {

    }
}
