/*
 * Shows a screen by setting its layout in onCreate after calling calcOffset, which returns one
 * constant double for any amount and count.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nebitkwg17Activity extends Activity {

    public static double calcOffset(float amount, int count) {
        return 0.01825421753326517;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(0.9322472f, 686612910);
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_nebitkwg17);
    }
}
