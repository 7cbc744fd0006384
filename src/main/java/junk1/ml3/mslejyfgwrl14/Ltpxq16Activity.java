/*
 * Displays one layout-backed screen. onCreate calls isReady, which always answers true, and
 * ignores the answer before inflating the layout. The other helpers return constants or do
 * nothing.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ltpxq16Activity extends Activity {

    public static int getCount() {

        return -1364499384;

    }

    public static int computeIndex(boolean fromEnd, double position) {

        return 1565488432;

    }

    /**
     * Same code for any key, group, exactness or defaultCode.
     */
    public static int lookupCode(String key, boolean exact, int defaultCode, String group) {

        return -1340553907;

    }

    public static void setLevel(int level) {

    }

    public static boolean isReady() {

        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Ltpxq16Activity.isReady(); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_ltpxq16); }
}
