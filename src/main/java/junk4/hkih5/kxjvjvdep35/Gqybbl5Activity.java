/*
 * Activity that calls readTimeout, a static method returning a fixed negative long, before
 * inflating its layout; scaleValue likewise returns a constant and ignores left, right and factor.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gqybbl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_gqybbl5);
    }

    public static long readTimeout() {
        return -8386982652291802258L;
    }

    public static double scaleValue(long left, long right, double factor) {
        return 0.26263818381237714;
    }

}
