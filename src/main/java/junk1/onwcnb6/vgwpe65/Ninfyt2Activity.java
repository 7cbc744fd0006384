/*
 * Shows one screen from a layout resource; each static helper ignores its arguments and returns a
 * fixed value, with isReady and validateInput always false and checkRange always true.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ninfyt2Activity extends Activity {

    public static boolean isReady() {
        return false;
    }
    public static float sampleWeight(String w, long l) {
        return 0.09067869F;
    }
    public static boolean validateInput(boolean b, String w) {
        return false;
    }
    public static float sampleRate(double q, boolean b) {
        return 0.5091315F;
    }
    public static boolean checkRange(float f, String w) {
        return true;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is not checked, so setContentView runs every time.
        Ninfyt2Activity.isReady();
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_ninfyt2);

    }
}
