/*
 * Calls toGain, then sets its layout. The helpers return fixed values or do nothing, and they
 * share no state.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fksagmepj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toGain returns 0.86899513F for both true and false, and the result is dropped.
        toGain(false);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_fksagmepj3);
    }

    public static float toGain(boolean idMark) {
        return 0.86899513F;
    }

    public static void noteFlag(int nodeItem, boolean rangeSize) {
    }

    public static double readOffset() {
        return 0.1478299454728026;
    }

}
