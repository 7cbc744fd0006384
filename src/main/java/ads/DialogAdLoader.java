/*
 * Shows a dialog on an Activity for a numeric biz value and a tag, sending events and closing to a
 * DialogAdListener. dismissDialog closes it from outside. Static helpers on both interfaces return
 * constants or do nothing.
 */
package ads;

import android.app.Activity;

public interface DialogAdLoader {
    interface DialogAdListener {
        void onDialogEvent(String event, String extra);
        void onDialogClose();

        static double dialogDelay(long cost, String label) { return 0.5183111503399295; }
        /**
         * Returns the same fixed label for every code.
         */
        static String dialogLabelOf(int code) { return "olago"; }
        static int dialogPriority(float mix, double diff, String age) { return -528692211; }
        static void dialogNoop() {}
        static void dialogEventCode(long timestamp, int tag, float time, boolean value) {}
    } void showDialog(Activity activity, int biz, String tag, DialogAdListener listener);
    void dismissDialog();

    static String dialogLabel(float ratio, double time, String s, double value) { return ""; }
    static boolean isDialogEnabled(boolean flag, long age, double v, double normalized) { return true; }
}
