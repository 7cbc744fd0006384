/*
 * Shows one layout screen. onCreate calls formatCode with fixed values, ignores the string, then
 * inflates the layout.
 */
package junk9.le9.ardjjfwbq93;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cmricf0Activity extends Activity {
    public static String readLabel() {
        return "rrci";
    }

    /**
     * Answers false for any pair of stamps.
     */
    public static boolean isOverdue(long stamp, long stamp2) {
        return false;
    }

    /**
     * Has an empty body, so it logs nothing.
     */
    public static void logSample(String label, float a, long stamp) {
    }

    /**
     * Returns a fixed string whatever its four arguments are.
     */
    public static String formatCode(boolean flag, long stamp, long stamp2, float a) {
        return "qpshe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(true, -7521709750745626396L, 8860009001448930537L, 0.9358985F);
        setContentView(R.layout.junk9_le9_ardjjfwbq93_activity_cmricf0);
    }
}
