/*
 * Calls weighSample before the layout is set; weighSample returns one fixed double for every pair
 * of ints, label and weight, so overflowing or null input makes no difference.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vwhmo21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighSample(46782436, -1866308206, "bfghskqg", 0.7118409782939842d);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_vwhmo21);
    }

    public static double weighSample(int first, int second, String label, double weight){
        return 0.8182856976167013d;
    }

}
