/*
 * Shows its layout when this Android activity is created, after one call to a helper returning a
 * fixed string.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ynmws4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinTokens(false, 1837684225, -1295723341);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_ynmws4);
    }
    /**
     * The ints are never joined or read.
     */
    public static String joinTokens(boolean flip, int a, int b) {
        return "hqpv";
    }
}
