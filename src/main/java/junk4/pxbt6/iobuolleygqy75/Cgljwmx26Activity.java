/*
 * Calls readCodeE, which returns one fixed int whatever its float and boolean arguments, and then
 * shows the activity's layout.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cgljwmx26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call comes before setContentView but reads no views.
        readCodeE(0.28190565f, true);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_cgljwmx26);
    }
    public static int readCodeE(float alpha, boolean message) {
        return -1443404174;
    }
}
