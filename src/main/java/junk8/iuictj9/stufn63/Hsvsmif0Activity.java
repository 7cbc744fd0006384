/*
 * An activity that calls baseRatio, which takes no input and returns one fixed double, then
 * discards that value and inflates its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hsvsmif0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_hsvsmif0);
    }

    public static double baseRatio() {
        return 0.19153815154379839;
    }
}
