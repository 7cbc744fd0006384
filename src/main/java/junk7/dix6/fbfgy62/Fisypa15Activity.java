/*
 * Android activity that calls computeCode during onCreate, then inflates its layout; getRate,
 * computeHash and computeCode each return a fixed constant.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fisypa15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(true, "qefa");

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_fisypa15);
    }
    public static double getRate() {
return 0.7424168156044977d;
}
    public static long computeHash(float x, float y, long stamp, int offset) {
return 9128334555249239803l;
}
    /**
     * The result does not depend on enabled or label.
     */
    public static int computeCode(boolean enabled, String label) {
return -2066603567;
}
}
