/*
 * Inflates its layout after passing fixed numbers to a static helper; the helpers return literals
 * whatever their inputs.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sooghtmpq17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-230157600, 0.41488713f, 0.9204872f);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_sooghtmpq17);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static String buildLabel(int input, float scale, float offset) {
        return "qfiku";
    }

    public static int getIndex() {
        return 1695989942;
    }

}
