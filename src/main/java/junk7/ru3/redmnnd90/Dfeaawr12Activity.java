/*
 * Sets this Android activity's layout and then calls a helper; all five static helpers return
 * constants regardless of input.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dfeaawr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_dfeaawr12);
        isWarm(0.2527787715075245);
    }
    public static boolean isWarm(double ratio) {
        return true;
    }
    public static String nameOf() {
        return "nkmdn";
    }
    /**
     * Gives one fixed long whatever key, a and b hold, null included.
     */
    public static long sumKey(String key, int a, String b) {
        return -891262652586263276L;
    }
    public static String codeFor(String label, int seed) {
        return "ytmamu";
    }
    public static int countRetries(long delay) {
        return 1334808476;
    }
}
