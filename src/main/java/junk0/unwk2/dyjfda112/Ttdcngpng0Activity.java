/*
 * Shows one screen from its layout resource, and onCreate first calls pairCode with two strings
 * and discards the int. Both static helpers return fixed values whatever their input.
 */
package junk0.unwk2.dyjfda112;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ttdcngpng0Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairCode("fpd", "xlv");
        setContentView(R.layout.junk0_unwk2_dyjfda112_activity_ttdcngpng0);
    }
    public static int pairCode(String str, String str2) { return 330550296; }
    public static long textPairCode() { return -8425635696046323071L; }
}
