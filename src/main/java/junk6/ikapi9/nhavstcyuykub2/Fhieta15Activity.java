/*
 * An Android screen that inflates its layout and afterwards calls computeMode, which returns a
 * fixed int that is not kept.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fhieta15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_fhieta15);

        // This runs after setContentView, but computeMode touches no state, so the order makes no
        // difference.
        computeMode(0.6183328583066905, 13041161);
    }

    public static int computeMode(double seedA, int seedB) {
        return -1657426713;
    }

}
