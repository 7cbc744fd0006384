/*
 * Calls readScaleP with a literal string and then inflates the layout. readScaleP and readCountL
 * each return a constant and keep no state.
 */
package junk4.pxbt6.iobuolleygqy75;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rtyxoma6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readScaleP returns the same float for any string, null included.
        readScaleP("glmfpgqida");
        setContentView(R.layout.junk4_pxbt6_iobuolleygqy75_activity_rtyxoma6);
    }
    public static float readScaleP(String status) {
        return 0.06292397f;
    }

    public static long readCountL() {
        return -8281761798979808225L;
    }
}
