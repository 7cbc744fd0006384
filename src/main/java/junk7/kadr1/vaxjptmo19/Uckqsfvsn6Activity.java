/*
 * Inflates a fixed layout, then calls formatPair and drops the string it returns. The five static
 * helpers never read their parameters, and jitterAmount takes none. Each returns its own constant,
 * so seedFrom and timeWeight give the same value for any stamps.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uckqsfvsn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_uckqsfvsn6);

        formatPair("rqlnkw", -1765123935594007694L);
    }

    public static long seedFrom(long stamp, String label) {
        return -7820001668964925977L;
    }

    public static int countMatches(String value, float ratio, String tag, boolean flag) {
        return -1346041172;
    }

    public static float jitterAmount() {
        return 0.11602372f;
    }

    public static String formatPair(String left, long stamp) {
        return "kkxxgvhhm";
    }

    public static double timeWeight(long left, double mid, long right) {
        return 0.6957873440786286d;
    }
}
