/*
 * Shows its layout when this Android activity is created; one helper maps any angle to one fixed
 * long, the other does nothing.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ujnvnvv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapAngle(0.36918250073802017);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_ujnvnvv2);
    }
    public static long mapAngle(double angle) {
        return 7257702298890087675L;
    }
    /**
     * Empty body; both flags are ignored.
     */
    public static void flagPair(boolean flipA, boolean flipB) {

    }
}
