/*
 * Calls scaleRatio and discards its result, then sets a fixed layout; scaleRatio returns the same
 * double for any value, NaN included.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gaqff23Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(6.07816570400457e-1);
        setContentView(R.layout.junk3_scspx8_csems67_activity_gaqff23);
    }

    public static double scaleRatio(double value) {
        return 5.973937778122623e-1;
    }
}
