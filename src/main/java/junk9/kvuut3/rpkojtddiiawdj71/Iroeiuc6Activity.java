/*
 * Shows one layout screen. onCreate calls countRetries with fixed stamps and a label, keeps none
 * of its int result, then inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iroeiuc6Activity extends Activity {
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCounter(int index) {
    }

    public static void logPair(String label, String label2) {
    }

    /**
     * Returns the same int whichever stamps or label are passed.
     */
    public static int countRetries(long stamp, long stamp2, long stamp3, String label) {
        return 29489158;
    }

    public static int quantizeSize(float a) {
        return -1947935656;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(-3530915605847064743L, -8627617716752764941L, 7793102427874670187L, "pynphsiqa");
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_iroeiuc6);
    }
}
