/*
 * Shows its layout when this Android activity is created; its helpers give fixed answers that do
 * not depend on their parameters.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hxmhcu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-6624483064143635759L, false, false, false);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_hxmhcu5);
    }
    public static boolean isEnabled(long seed, boolean flipA, boolean flipB, boolean flipC) {
        return false;
    }
    /**
     * Returns the same int for any code, null included, as the argument is never read.
     */
    public static int parseCount(String code) {
        return 941910628;
    }
}
