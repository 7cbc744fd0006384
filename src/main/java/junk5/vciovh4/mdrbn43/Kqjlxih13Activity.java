/*
 * Inflates its layout after passing fixed string, double and int arguments to a shift helper; the
 * five static helpers each return a literal.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kqjlxih13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShift("ner", (0.04561661722174648), (0.5464710163105143), (-1662307507));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_kqjlxih13);
    }

    /**
     * Always returns false; it takes no input that could change this.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static long getLimit(boolean end, long base, int value, double max) {
        return -5929005527954703208l;
    }

    public static String getHeader(int step, float speed, double level, String count) {
        return "ivt";
    }

    /**
     * Returns the same footer for every interval.
     */
    public static String getFooter(long interval) {
        return "bowco";
    }

    /**
     * The int result stays the same for any index string, null included, and any interval, status
     * or display.
     */
    public static int getShift(String index, double interval, double status, int display) {
        return 1136395504;
    }

}
