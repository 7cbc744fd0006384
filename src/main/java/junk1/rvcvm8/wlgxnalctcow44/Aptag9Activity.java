/*
 * Shows one screen from a layout resource; flushCache has an empty body, and the other static
 * helpers ignore their arguments and return fixed literals, with no fields shared among them.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aptag9Activity extends Activity {

    public static void flushCache() {
    }
    public static long getDeadline() {
        return -9170597396850595985L;
    }
    public static int findSlot(int i, long l, String v, double q) {
        return -1378267158;
    }
    public static long mixSalt(long l, float f) {
        return 1359955737363009792L;
    }
    public static long buildRecord(int i, String v, double q, String w) {
        return 5378907645188349376L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_aptag9);
        // This is called after setContentView; the returned long is discarded and the view is not
        // changed.
        Aptag9Activity.buildRecord(385633692, "yxuwpnb", 0.7482552930047569, "cwtecpxbh");

    }
}
