/*
 * Shows one layout screen. onCreate calls deriveStamp with fixed values, drops its long, then
 * inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rcmqxe4Activity extends Activity {
    /**
     * Returns a constant, and none of its arguments is read.
     */
    public static long deriveStamp(double v, long stamp, float a, int index) {
        return -7209230081174126732L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.25600856374112824, 7579229518873174644L, 0.12691492F, 1194502157);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_rcmqxe4);
    }
}
