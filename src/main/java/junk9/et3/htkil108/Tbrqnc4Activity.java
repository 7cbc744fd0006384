/*
 * Activity that inflates its layout in onCreate and then calls isSessionValid, which always
 * returns true. computeWeight likewise returns one fixed value whatever its inputs, and nothing
 * here keeps state.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tbrqnc4Activity extends Activity {

    public static double computeWeight(String barcode, int qty, int max, float price) {
        return 0.433731284597049;
    }

    public static boolean isSessionValid() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_et3_htkil108_activity_tbrqnc4);

        isSessionValid();
    }
}
