/*
 * Inflates a fixed layout after a discarded countLimit call; recordSample stores nothing, and
 * isEligible and countLimit return constants regardless of their flags.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xlwsiwh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countLimit(true, -1596238303);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_xlwsiwh1);
    }

    static public void recordSample(boolean toggle, double predicateValue2, float ratioValue2) {
    }

    static public boolean isEligible(boolean enabled, String labelCode, boolean enabled2) {
        return true;
    }

    /**
     * skipValue is not consulted, so true and false give the same count.
     */
    static public int countLimit(boolean skipValue, int countValue) {
        return 1856995386;
    }
}
