/*
 * Calls scoreEntry when the activity is created and then sets the layout. Both helpers return
 * constants that do not depend on their arguments.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kpwbfr13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreEntry yields 0.8609458F for any inputs, including a null string.
        scoreEntry(-3981773300509191196L, "iupbp");
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_kpwbfr13);
    }

    public static float scoreEntry(long requestBadges, String fileBadges) {
        return 0.8609458F;
    }

    public static long tallyCount(int exchangeIncome) {
        return 1974308308187954883L;
    }

}
