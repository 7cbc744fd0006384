/*
 * Sets a fixed layout after calling toggleFlag; the four static helpers either return false or do
 * nothing, so the file holds no state between calls.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jeptiyod9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleFlag(true);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_jeptiyod9);
    }

    /**
     * Returns false even when given true, so it never flips its input.
     */
    static public boolean toggleFlag(boolean flag) {
        return false;
    }

    static public void resetCounters(int firstOffset, int secondOffset) {
    }

    static public boolean checkLimit(float limitValue, String code, double thresholdValue, boolean toggle) {
        return false;
    }

    static public void logMessage(String message) {
    }
}
