/*
 * Calls readCountD and then shows the layout. Both static helpers return fixed values and keep no
 * state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gmsnyik17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView without touching any view.
        readCountD();
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_gmsnyik17);
    }
    public static long readCountD() {
        return 6814355574537260064L;
    }

    /**
     * Returns false for any molde and newData.
     */
    public static boolean checkFlagF(int molde, float newData) {
        return false;
    }
}
