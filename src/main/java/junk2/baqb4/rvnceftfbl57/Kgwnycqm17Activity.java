/*
 * Inflates a fixed layout, then calls a helper that returns a constant double for any double and
 * long and ignores it. The other helpers return a literal or do nothing.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kgwnycqm17Activity extends Activity {

    public static double computeDouble(double value,long number) {
        return 0.41052063529590344d;
    }

    public static long computeLong(int count) {
        return 4331910595316724616l;
    }

    public static void applyValues(long number,long secondNumber) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_kgwnycqm17);

        computeDouble(0.2584512358534735d,2852524643609554252l);
    }



}
