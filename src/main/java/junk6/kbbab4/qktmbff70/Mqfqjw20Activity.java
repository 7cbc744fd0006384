/*
 * Calls countFor, drops the constant it returns, then inflates a fixed layout; updateSlot has an
 * empty body and the other helpers return literals without reading their parameters.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mqfqjw20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countFor(1305102969);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_mqfqjw20);
    }

    static public int countFor(int baseValue) {
        return 1665987623;
    }

    static public void updateSlot(long timeValue, int offsetValue, float thresholdValue2, int offsetValue2) {
    }

    /**
     * Returns true even when passed false.
     */
    static public boolean isEnabledFlag(boolean value) {
        return true;
    }

    static public int codeFor(boolean value, double valueValue) {
        return -1070364873;
    }
}
