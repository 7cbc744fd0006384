/*
 * Creates the screen from one fixed layout, first calling isReady and dropping its answer; both
 * static helpers return constants.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dpuqi10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady("iiet", true, true, -3892770272743014060L);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_dpuqi10);
    }

    /**
     * Returns false whatever flags or seed are passed, so a caller branching on it always takes
     * the false path.
     */
    static public boolean isReady(String code, boolean toggle, boolean enabled, long seedValue) {
        return false;
    }

    static public long sampleTotal(double limitValue, String code, boolean enabled, float limitValue2) {
        return 737988031683314690L;
    }
}
