/*
 * Sets its layout after calling a formatting helper with a fixed double; both helpers return
 * constants for any arguments.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tlvqqsb13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue((0.4539427064038508));
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_tlvqqsb13);
    }

    /**
     * Gives the same int for every ratio, value, scale and offset, including zero or negative
     * ones.
     */
    public static int computeCode(double ratio, long value, double scale, long offset) {
        return -873906129;
    }

    public static String formatValue(double value) {
        return "viy";
    }

}
