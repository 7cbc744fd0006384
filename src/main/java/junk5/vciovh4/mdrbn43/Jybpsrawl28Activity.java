/*
 * Inflates its layout and then calls a unit helper; all three statics return fixed values.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jybpsrawl28Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_jybpsrawl28);
        // Runs after setContentView, but since it only returns a string, moving it earlier would
        // show the same screen.
        getUnit((0.96117353f));
    }

    public static long getStamp(int offset, double slope) {
        return -257524374222016567l;
    }

    public static double getGain(float block, String slot, long seed, int key) {
        return 0.922230766766532;
    }

    public static String getUnit(float threshold) {
        return "bclxfsyel";
    }

}
