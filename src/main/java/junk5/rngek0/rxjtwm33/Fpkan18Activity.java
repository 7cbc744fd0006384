/*
 * Shows one screen that calls findIndex before inflating its layout. findIndex returns the same
 * long for any text, count and flag, and flushBuffer's body is empty.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fpkan18Activity extends Activity {
    public static long findIndex(String text, int count, String otherText, boolean flag) {
        return 542932537197303364L;
    }

    public static void flushBuffer(double amount) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findIndex("anbmbffps", -1134627658, "lagqgsc", true);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_fpkan18);
    }
}
