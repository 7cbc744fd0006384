/*
 * Activity that evaluates a margin code and then inflates its layout. Non-void helpers return
 * literals; logMetrics has an empty body, so it writes nothing for any width or height.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lcrbraivv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMarginCode(false);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_lcrbraivv1);
    }

public static boolean isCompactFlag(float ratio) {
return false;
}
public static void logMetrics(double width, double height) {
}
/**
 * Label, salt and rounds are ignored; a null label or zero rounds gives the same string.
 */
public static String buildTagText(String label, double salt, int rounds) {
return "vjxxj";
}
/**
 * The flag is not read, so true and false both yield the same int.
 */
public static int computeMarginCode(boolean flag) {
return 1868124939;
}
}
