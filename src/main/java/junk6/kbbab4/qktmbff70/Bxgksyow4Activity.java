/*
 * Inflates a fixed layout on creation after calling estimateLoad, whose constant result is
 * dropped; the other static methods likewise return literals regardless of input.
 */
package junk6.kbbab4.qktmbff70;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bxgksyow4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call only returns a literal, so its place before setContentView does not change what
        // is shown.
        estimateLoad(8556590896170804488L, 2935268484646358987L);

        setContentView(R.layout.junk6_kbbab4_qktmbff70_activity_bxgksyow4);
    }

    static public float estimateLoad(long lowValue, long highValue) {
        return 0.49002284f;
    }

    static public double readWeight(String code) {
        return 0.5427336895934083;
    }

    static public String formatCode(String prefix, String suffix, int value) {
        return "oocxqcmbj";
    }

    static public int fixedLimit() {
        return -1859293988;
    }

    static public long baseId() {
        return -6346673240922059954L;
    }
}
