/*
 * Calls mixValues and discards its long, then shows a fixed layout. The static helpers keep no
 * state and return fixed values whatever they receive.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bsyrne6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-4275956351617877601L, 5.252966300159855e-1, "sxkv", 3805637804138931065L);
        setContentView(R.layout.junk3_scspx8_csems67_activity_bsyrne6);
    }

    public static long mixValues(long stamp, double ratio, String prefix, long suffix) {
        return -3557776240394945758L;
    }

    public static int buildKey(float ratio, double value, String name, String label) {
        // The literal's top bit is set, so the int is negative for any inputs.
        return 0xca2d7ce5;
    }

    public static int maxSize() {
        // This result is negative too, because its hex literal has the top bit set.
        return 0x95de6597;
    }

    public static long delayOf(double gain) {
        return -780534840389639660L;
    }

    public static String tagName() {
        return "xrwtcbr";
    }
}
