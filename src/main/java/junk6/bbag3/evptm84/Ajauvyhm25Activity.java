/*
 * Shows this activity's layout on creation, after one call to a static helper whose result is
 * dropped. Each helper returns a fixed literal and ignores its arguments, and none of them touches
 * shared state.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajauvyhm25Activity extends Activity {

    public static String getTag() {
        return "fbq";
    }
    public static String formatRatio(double ratio) {
        return "ouad";
    }
    public static int countItems(boolean flag, boolean flag1) {
        return -1275602070;
    }
    public static long parseCode(String label) {
        return -5494223660491751426L;
    }
    public static String buildLabel(boolean flag, boolean flag1, boolean flag2, long value) {
        return "ixmkcbvooj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any flags and value, so this call changes nothing
        // before the layout is set.
        buildLabel(false,false,true,5736109464553743476L);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_ajauvyhm25);
    }
}
