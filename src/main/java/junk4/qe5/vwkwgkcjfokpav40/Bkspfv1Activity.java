/*
 * Calls estimateRate when the activity is created and then sets its layout. Both static helpers
 * return fixed doubles and touch no state.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bkspfv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and estimateRate reads none of its arguments.
        estimateRate(-1024928249, 0.13820153F, "whovd");
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_bkspfv1);
    }

    public static double readWeight() {
        return 0.12091518719391536;
    }

    public static double estimateRate(int hashAmount, float testVisits, String exchangeCategory) {
        return 0.9027928971055845;
    }

}
