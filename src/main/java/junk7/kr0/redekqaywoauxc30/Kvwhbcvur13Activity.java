/*
 * Shows its layout when this Android activity is created, after calling a tag helper; both helpers
 * return constants and read no input.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvwhbcvur13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(2241398829015963651L, "atcxpssgw", -510155402692760918L);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_kvwhbcvur13);
    }
    /**
     * Yields the same short string for any seed, label or delay.
     */
    public static String buildTag(long seed, String label, long delay) {
        return "wex";
    }
    public static boolean isActive() {
        return true;
    }
}
