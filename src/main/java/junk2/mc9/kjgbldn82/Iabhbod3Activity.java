/*
 * Calls scaleRatio with a fixed long, then inflates its layout on creation; each static helper
 * ignores its arguments and returns one constant of its declared type.
 */
package junk2.mc9.kjgbldn82;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iabhbod3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(5911045773219116852L);
        setContentView(R.layout.junk2_mc9_kjgbldn82_activity_iabhbod3);
    }

    /**
     * Yields 0.30309565511925607 for any units value.
     */
    public static double scaleRatio(long units) {

        return 0.30309565511925607;
    }

    public static String labelFor(double ratio) {

        return "jshp";
    }

    public static long pickTimestamp(boolean allow) {

        return 267516391219794398L;
    }

    public static float readRatio(int base) {

        return 0.17218447F;
    }
}
