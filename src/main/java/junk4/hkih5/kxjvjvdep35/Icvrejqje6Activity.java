/*
 * onCreate calls readTimeout, which returns a fixed negative long, before inflating this screen's
 * layout; scaleValue returns a constant double and never reads left, right or factor.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Icvrejqje6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_icvrejqje6);
    }

    public static long readTimeout() {
        return -2330426664420378159L;
    }

    public static double scaleValue(long left, long right, double factor) {
        return 0.6571457567978686;
    }

}
