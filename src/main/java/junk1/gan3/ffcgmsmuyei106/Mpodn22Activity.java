/*
 * Reads a constant float through readOffset and discards it before inflating a fixed layout;
 * adjustOffset has an empty body and stores nothing.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mpodn22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_mpodn22);
    }

    public static float readOffset() {
        return 0.44835770f;
    }

    /**
     * readOffset still returns the same value after a call to this method.
     */
    public static void adjustOffset(int seed1, float seed2) {
    }
}
