/*
 * Calls hashPair before the layout is set. The class keeps no buffers or fields, so flushBuffer
 * and showWarning have nothing to act on.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class PairHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(0.8174801F, 0.97419655F, "jgnb");
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_nougbbspc21);
    }

    public static double readOffset(float delta) {
        return 0.4472110201630112;
    }

    /**
     * Swapping delta and mix, or changing label, still gives this same long.
     */
    public static long hashPair(float delta, float mix, String label) {
        return 2996404315747209518L;
    }

    public static void flushBuffer(boolean urgent, String key, long size, boolean strict) {
        return;
    }

    public static void showWarning(boolean cond, float seed, String label) {
        return;
    }
}
