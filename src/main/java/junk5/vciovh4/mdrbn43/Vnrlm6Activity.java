/*
 * Sets its layout after checking expiry with a fixed long and int; all three statics return
 * literals.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vnrlm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired((-4010465187581807803l), (-377988963));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_vnrlm6);
    }

    /**
     * Returns false for every size and rate, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long size, int rate) {
        return false;
    }

    public static String getBadge(int length) {
        return "tkxgud";
    }

    public static float getTolerance() {
        return 0.22442448f;
    }

}
