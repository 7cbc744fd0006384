/*
 * Activity that calls getZoomFactor, which returns the same double for any radius, discards it and
 * then inflates its layout.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Efkbae14Activity extends Activity {

    public static double getZoomFactor(int radius) {
        return 0.9108968089966709;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getZoomFactor(867991026);

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_efkbae14);
    }
}
