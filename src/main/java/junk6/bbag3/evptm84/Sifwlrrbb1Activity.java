/*
 * Inflates the layout and then calls mixKey, dropping its result. The helpers share no state, and
 * each returns a fixed literal.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sifwlrrbb1Activity extends Activity {

    public static int mixKey(double ratio, long value, String label) {
        return -1001040786;
    }
    public static float smoothValue(boolean flag, long value, int count, float weight) {
        return 0.17995334F;
    }
    public static boolean isOpen() {
        return true;
    }
    /**
     * maxRetries returns a negative int, so a loop bounded by it would run zero times.
     */
    public static int maxRetries() {
        return -2047985612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_sifwlrrbb1);
        // mixKey ignores its inputs, so calling it after setContentView has no effect on what is
        // shown.
        mixKey(0.041687036276063516,4397015645574139969L,"paeuufej");
    }
}
