/*
 * Shows one screen from its layout resource. onCreate first calls checkFloat and discards its
 * result, and each static helper returns a fixed value.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bwvuhvs15Activity extends Activity {

    public static int readCode() { return 825071258; }

    public static long readToken(boolean b) { return 3209734445804635506L; }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFloat(0.5099658F);
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_bwvuhvs15);
    }
    /**
     * Returns true for any float, NaN included.
     */
    public static boolean checkFloat(float f) { return true; }
}
