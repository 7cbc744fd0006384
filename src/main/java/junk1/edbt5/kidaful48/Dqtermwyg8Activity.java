/*
 * Shows a screen by setting its layout in onCreate, first calling getWeight, which returns a
 * constant and changes nothing.
 */
package junk1.edbt5.kidaful48;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dqtermwyg8Activity extends Activity {

    public static double getWeight() {
        return 0.9275390577404906;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk1_edbt5_kidaful48_activity_dqtermwyg8);
    }
}
