/*
 * Activity that calls a summing helper with literal arguments on creation, ignores the long it
 * returns, and shows its layout.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vjlvcwdo10Activity extends Activity {

    public static long pickIndex (double total, boolean extra, boolean reserve) {
        return -5475914102710511783L;
    }

    /**
     * Adds nothing: the result is the same constant whatever the four inputs.
     */
    public static long sumCounts (int limit, float result, double timeout, float base) {
        return 6300947101389671259L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Vjlvcwdo10Activity.sumCounts(-1766936955, 0.5338195F, 0.5875058469800742, 0.18780512F);

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_vjlvcwdo10);
    }

}
