/*
 * Sets its layout after calling a decay helper with a fixed int and double; logPair is empty and
 * two helpers return literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Srtigllr25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDecay((1665968950), (0.5917302754772743));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_srtigllr25);
    }

    /**
     * Accepts two strings, null included, and does nothing with them.
     */
    public static void logPair(String width, String base) {
    }

    public static int getRetries(String offset, float radius, long slot) {
        return -171807551;
    }

    public static double getDecay(int threshold, double ratio) {
        return 0.5393506590883971;
    }

}
