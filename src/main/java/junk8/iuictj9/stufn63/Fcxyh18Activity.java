/*
 * An activity that calls computeSlot with literal arguments, ignores the int it returns, and
 * inflates its layout. The other helpers return fixed numbers without reading their inputs.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcxyh18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-4548066258886018726L, 0.9206386f, 0.8345865f, -468032150);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_fcxyh18);
    }

    public static int computeSlot(long base, float factor, float scale, int limit) {
        return 1210868158;
    }

    public static long pickBaseline(boolean strict) {
        return 2844039927098060533L;
    }

    public static long fetchDefault() {
        return -3581180635803892874L;
    }

    /**
     * Returns a fixed positive int that is never compared with limit. A limit of zero or below
     * therefore gives the same result.
     */
    public static int clampIndex(int limit) {
        return 286012576;
    }
}
