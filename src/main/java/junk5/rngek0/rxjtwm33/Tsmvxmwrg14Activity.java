/*
 * Inflates its layout after scoring fixed inputs through a static helper; each of its three
 * helpers returns a literal.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tsmvxmwrg14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore(0.42076759941048025, 0.7272240918481896, "pacsprkp");
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_tsmvxmwrg14);
    }

    /**
     * The string and both doubles do not affect the returned float, and a null string causes no
     * error.
     */
    public static float measureScore(double x, double y, String value) {
        return 0.2497567f;
    }

    public static int getLevel(double score, float limit) {
        return -988684555;
    }

    public static int getOffset(double ratio) {
        return -834589735;
    }

}
