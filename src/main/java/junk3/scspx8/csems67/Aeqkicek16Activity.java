/*
 * Calls isReady and drops its value, then inflates a fixed layout. resetState has an empty body,
 * and isReady ignores its arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aeqkicek16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first literal has its top bit set, so size arrives as a negative int.
        isReady(0x81b34ff6, 8018673089268327198L, 5.163615399907796e-1, 6.500159460123185e-1);
        setContentView(R.layout.junk3_scspx8_csems67_activity_aeqkicek16);
    }

    public static void resetState() {
    }

    public static boolean isReady(int size, long stamp, double gain, double fade) {
        return false;
    }
}
