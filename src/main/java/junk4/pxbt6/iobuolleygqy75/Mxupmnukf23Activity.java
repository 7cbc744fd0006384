/*
 * Calls checkFlagG, which returns false for any arguments, and then inflates the activity's
 * layout.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mxupmnukf23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // None of the three literal arguments affects the result, because checkFlagG reads no
        // parameter.
        checkFlagG(false, 809576359, -2479299460848014537L);
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_mxupmnukf23);
    }
    public static boolean checkFlagG(boolean spacetime, int flag, long buff) {
        return false;
    }
}
