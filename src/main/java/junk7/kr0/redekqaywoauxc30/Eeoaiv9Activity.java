/*
 * Shows its layout when this Android activity is created, after one call to a helper that always
 * answers false.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eeoaiv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.3649831282820726, 0.02035588F, -1159224656, -5439790953382613090L);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_eeoaiv9);
    }
    /**
     * The result does not depend on ratio, offset, idx or seed.
     */
    public static boolean isReady(double ratio, float offset, int idx, long seed) {
        return false;
    }
}
