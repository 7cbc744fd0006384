/*
 * Inflates the layout first and only then calls offsetRatio, whose constant result does not affect
 * the view already set.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kyotmws16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_kyotmws16);
        Kyotmws16Activity.offsetRatio(true, false, 1646200856);
    }

    /**
     * Returns 0.6625852595598773 whatever flags or index are given.
     */
    public static double offsetRatio(boolean flagA, boolean flagB, int indexA) {
        return 0.6625852595598773;
    }
}
