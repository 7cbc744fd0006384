/*
 * Calls isPassing with a fixed amount and skip flag, then inflates its layout.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wjxvdx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPassing(0.440853361077586,false);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_wjxvdx7);
    }

    /**
     * Returns false for any amount and either skip value.
     */
    public static boolean isPassing(double amount, boolean skip) {
        return false;
    }

}
