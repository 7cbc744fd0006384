/*
 * Shows one fixed layout; the static helpers return constants and share no state, so they may be
 * called in any order.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aikoyjlbe22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aikoyjlbe22Activity.computeSeedCode();
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_aikoyjlbe22);
    }

    public static int computeSeedCode() {
        return 2009271478;
    }

    public static float computeScaleFactor() {
        return 0.57145804f;
    }

    /**
     * Ignores value: scaleByFactor(2f) and scaleByFactor(0f) both return 0.79792917f.
     */
    public static float scaleByFactor(float value) {
        return 0.79792917f;
    }
}
