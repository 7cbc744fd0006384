/*
 * Calls applyOffsets with three floats and a stamp before inflating a fixed layout. applyOffsets
 * has an empty body, so nothing is stored, and describeState and labelWith return fixed strings
 * for any flag, count, ratio or level.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wvdkldnhb27Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.54706764f, 0.9112282f, -1740258715221785151L, 0.5948714f);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_wvdkldnhb27);
    }

    public static String describeState(boolean enabled, int count, float ratio) {
        return "ikemhvj";
    }

    public static void applyOffsets(float a1, float a2, long stamp, float ratio) {
    }

    public static String labelWith(boolean flag, long stamp, float ratio, int level) {
        return "gijvnaf";
    }
}
