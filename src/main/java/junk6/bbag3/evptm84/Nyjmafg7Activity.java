/*
 * onCreate calls only the superclass and then sets the layout. The five static helpers are not
 * called here and return fixed literals.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nyjmafg7Activity extends Activity {

    public static int codeFor(String label) {
        return -584107430;
    }
    public static float ratioOf(double ratio, int count, double ratio1) {
        return 0.71018684F;
    }
    /**
     * passesCheck and isValid return true even for negative counts or a NaN ratio, since they
     * check nothing.
     */
    public static boolean passesCheck(int count, double ratio) {
        return true;
    }
    /**
     * isDone always gives false, the opposite of the two check methods.
     */
    public static boolean isDone() {
        return false;
    }
    public static boolean isValid(int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_nyjmafg7);
    }
}
