/*
 * Displays one layout-backed screen; onCreate inflates the layout and only then calls getSeed,
 * discarding the fixed int it returns.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Omxyqdy15Activity extends Activity {

    public static int getSeed() {
        return 1343673114;
    }

    /**
     * Text is not parsed; the result is constant.
     */
    public static long parseStamp(String text) {

        return 1148639382663783031L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_omxyqdy15); Omxyqdy15Activity.getSeed(); }
}
