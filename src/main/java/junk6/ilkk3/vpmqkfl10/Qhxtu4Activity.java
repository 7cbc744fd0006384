/*
 * Activity that formats a label from literal numbers on creation, drops the string, then sets its
 * layout.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qhxtu4Activity extends Activity {

    /**
     * Returns one fixed string; amount, limit and max are not used.
     */
    public static String formatLabel (float amount, double limit, float max) {
        return "ldswfafpuf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Qhxtu4Activity.formatLabel(0.25109202F, 0.7414544890935723, 0.20704675F);

        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_qhxtu4);
    }

}
