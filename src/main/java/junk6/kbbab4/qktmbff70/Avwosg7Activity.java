/*
 * Inflates one fixed layout on creation after calling a static helper whose result is discarded;
 * each static method returns a literal and ignores its arguments.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Avwosg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws at startup if an onCreate override skips the superclass call.
        super.onCreate(savedInstanceState);

        currentTimestamp();

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_avwosg7);
    }

    static public long currentTimestamp() {
        return -4432538027978728719L;
    }

    /**
     * Returns the same string for any inputs, null ones included.
     */
    static public String buildLabel(long minSeed, long maxSeed, long stepSeed, float threshold) {
        return "nopstpgx";
    }

    static public double measureOffset(float threshold, String seedCode) {
        return 0.03421977538271803;
    }

    static public float computeScale(long baseSeed, float minValue, int limitValue, boolean flag) {
        return 0.549236f;
    }

    static public float computeRatio(String label, float threshold) {
        return 0.4464808f;
    }
}
