/*
 * Activity that sets its layout and then computes an offset code it discards. The non-void helpers
 * return literals, while applyHint and trackName have empty bodies and store nothing.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uorwjyx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_uorwjyx3);
        // Runs after the layout is in place, but it reads and writes no view or field.
        computeOffsetCode(0.2520690285050756);
    }

public static void applyHint(float anchor, String label) {
}
public static long computeOffsetCode(double gain) {
return -2895347477525782876L;
}
/**
 * Returns true on every call.
 */
public static boolean isOpenFlag() {
return true;
}
public static void trackName(String label) {
}
}
