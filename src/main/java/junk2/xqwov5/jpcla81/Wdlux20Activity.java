/*
 * Shows a single screen: onCreate passes a constant to applyDelay, whose body is empty, and then
 * inflates its layout. The remaining static helpers either do nothing or return fixed values,
 * ignoring any arguments.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wdlux20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.7835720397542931);
        setContentView(R.layout.junk2_xqwov5_jpcla81_activity_wdlux20);
    }

    public static float measureScale(double d, String s, String s1) {
        return 0.453417f;
    }

    public static float readOpacity() {
        return 0.331308f;
    }

    public static void reset() {
    }

    public static String label() {
        return "oinfds";
    }

    public static void applyDelay(double d) {
    }

}
