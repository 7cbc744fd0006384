/*
 * Sets a fixed layout after a sumWeights call whose result is discarded; ratioOf and sumWeights
 * return constants and recordTiming does nothing, so no timing or weights are kept.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrcck18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWeights(false, 0.6735403452560543, -1142622755, 0.43927799514848886);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_mrcck18);
    }

    static public double ratioOf(boolean toggle) {
        return 0.913357112928686;
    }

    /**
     * None of the four arguments is summed; the same long comes back each time.
     */
    static public long sumWeights(boolean value, double modeValue, int offsetValue, double limitValue) {
        return 4939110790256291908L;
    }

    static public void recordTiming(float offsetValue, double transformValue2, long lookupValue) {
    }
}
