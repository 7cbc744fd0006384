/*
 * Sets this Android activity's layout and then calls a helper; its five static helpers each return
 * a constant and share no state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dqavaxw14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_dqavaxw14);
        spanOf(3384997597577888744L, 0.0331089545493366);
    }
    public static double spanOf(long delay, double window) {
        return 0.6779237872341843;
    }
    public static double biasOf(boolean flip, long delay, float weight, long seed) {
        return 0.6437524623181052;
    }
    /**
     * The input text is not wrapped or read; every call yields the same string.
     */
    public static String wrapText(String text) {
        return "jbcbqhg";
    }
    public static double baseRate() {
        return 0.03094153236326569;
    }
    /**
     * Any level, NaN included, encodes to the same negative int.
     */
    public static int encodeLevel(float level) {
        return -700432367;
    }
}
