/*
 * Calls isMatched in onCreate and then inflates the layout. Both predicates return false for every
 * input. readWidth, readHeight and readDepth each return a fixed float, so no helper result
 * depends on what it is passed.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fqxrr24Activity extends Activity {
    public static boolean isPending(boolean flag, double amount) {
        return false;
    }

    public static boolean isMatched(int count, String text, long value, boolean flag) {
        return false;
    }

    public static float readWidth(float ratio) {
        return 0.27292943F;
    }

    public static float readHeight(String text, boolean flag, String otherText, boolean otherFlag) {
        return 0.9144458F;
    }

    public static float readDepth(String text) {
        return 0.9273563F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(-1628250056, "hgjtkbyyq", 6396861193061088709L, false);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_fqxrr24);
    }
}
