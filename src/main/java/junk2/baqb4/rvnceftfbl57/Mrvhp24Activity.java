/*
 * Inflates a fixed layout, then calls a helper that always returns true for any float and string
 * and ignores it. The remaining helpers likewise return constants whatever values are passed.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrvhp24Activity extends Activity {

    public static float computeFloat(long number,float factor) {
        return 0.9038858f;
    }

    public static double computeDouble(long number,float factor,int count,float secondFactor) {
        return 0.8159699964879098d;
    }

    public static boolean computeBoolean(float factor,java.lang.String text) {
        return true;
    }

    /**
     * Returns the same string for true and false.
     */
    public static java.lang.String computeString(boolean flag) {
        return "tsnepcawb";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_mrvhp24);

        computeBoolean(0.6209716f,"ptuvytwl");
    }



}
