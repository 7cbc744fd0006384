/*
 * Activity that calls readScale before setting its layout; all five static helpers return fixed
 * values and none reads its arguments or any field.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dfjtwpm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_dfjtwpm4);
    }

    public static float readScale() {
        return 0.31182498f;
    }

    public static float measureWeight(float value, String tag) {
        return 0.36092907f;
    }

    public static boolean isReady() {
        return false;
    }

    public static String buildLabel() {
        return "tuqen";
    }

    /**
     * Returns the same negative long for every value and flag.
     */
    public static long computeSeed(double value, boolean flag) {
        return -6500400039283643577L;
    }

}
