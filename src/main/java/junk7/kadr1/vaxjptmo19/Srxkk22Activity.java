/*
 * Calls isAllowed before inflating a fixed layout. isAllowed returns true for any value and ratio,
 * so the discarded result is true in every case.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Srxkk22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.14622797371511942d, 0.12936902f);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_srxkk22);
    }

    public static boolean isAllowed(double value, float ratio) {
        return true;
    }
}
