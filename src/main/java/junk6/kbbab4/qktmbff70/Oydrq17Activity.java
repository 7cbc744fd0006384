/*
 * Calls sampleRate with fixed arguments, discards its constant double, then inflates the
 * activity's fixed layout.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oydrq17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleRate(1236975769, 0.43823236f);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_oydrq17);
    }

    /**
     * The result is independent of both arguments.
     */
    static public double sampleRate(int offsetValue, float minValue) {
        return 0.3469730083897178;
    }
}
