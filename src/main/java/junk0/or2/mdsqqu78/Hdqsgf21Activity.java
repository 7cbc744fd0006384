/*
 * Sets one layout and then calls the empty applyStamp; its other helpers either do nothing or
 * return a fixed value regardless of input.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hdqsgf21Activity extends Activity {

    /**
     * Returns true for any ratio, zero and NaN included.
     */
    public static boolean checkReady(float ratio) {
        return true;
    }

    public static void applyToken(long seed, boolean enabled, String label) {

    }

    /**
     * Takes no input and returns the same long every time.
     */
    public static long fetchLong() {
        return -5323630788573176879L;
    }

    public static void applyStamp(long seed) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_hdqsgf21);
        // applyStamp ignores the seed, so calling it after the layout adds no effect.
        applyStamp(-6007162642184406605L);
    }
}
