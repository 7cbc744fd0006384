/*
 * Sets its layout on creation after first calling verifyMix, which, like checkFlag, returns false
 * for every input. compareInts always returns true, and consumeDouble has no body.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qcvkssy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyMix(false, 0.5716655985110181, -6649184145917397278L);
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_qcvkssy4);
    }

    public static boolean verifyMix(boolean flag, double threshold, long id) {
        return false;
    }

    public static void consumeDouble(double threshold) {
    }

    /**
     * A null label is fine, since no parameter is read.
     */
    public static boolean checkFlag(float score, String label, long id) {
        return false;
    }

    public static boolean compareInts(int code, int factor, int nextFactor, int limit) {
        return true;
    }
}
