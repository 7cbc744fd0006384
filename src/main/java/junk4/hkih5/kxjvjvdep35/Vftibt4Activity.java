/*
 * Activity that passes one long and two doubles to applyValues, whose body is empty, and then
 * inflates its layout; no state is kept.
 */
package junk4.hkih5.kxjvjvdep35;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vftibt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyValues(-3831699056308427081L, 0.15281907794831961, 0.6499749850441077);
        setContentView(R.layout.junk4_hkih5_kxjvjvdep35_activity_vftibt4);
    }

    public static void applyValues(long value, double primary, double secondary) {
    }

}
