/*
 * Shows a screen by setting its layout in onCreate after calling getMultiplier; both static
 * helpers return constants and ignore their arguments.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Thactfs16Activity extends Activity {

    public static String getLabel(float amount) {
        return "cgmdhmf";
    }

    /**
     * Value and count are not combined; the same double comes back each time.
     */
    public static double getMultiplier(double value, int count) {
        return 0.8069967044892428;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.35771867029575055, 237749684);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_thactfs16);
    }
}
