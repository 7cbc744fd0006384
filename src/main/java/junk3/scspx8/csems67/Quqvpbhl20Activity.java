/*
 * Inflates a fixed layout and then calls spanOf, throwing the float away. spanOf and windowSize
 * return constants whatever they are given.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Quqvpbhl20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_quqvpbhl20);
        // The int literal has its top bit set, so limit is negative here.
        spanOf(false, 0xd9133345, -2626446634537696323L);
    }

    public static float spanOf(boolean flag, int limit, long stamp) {
        return 7.025585e-1f;
    }

    public static long windowSize(int count) {
        return -8961519756455132939L;
    }
}
