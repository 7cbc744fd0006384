/*
 * Calls rateChoice and then sets its layout. rateChoice returns 0.84925085F for every set of
 * arguments, and the result is dropped.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tnqnlx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateChoice(false, -2076009504, -2663541299445476830L, true);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_tnqnlx5);
    }

    public static float rateChoice(boolean scaleLimit, int titleEnd, long keyWeight, boolean loginRate) {
        return 0.84925085F;
    }

}
