/*
 * Android activity that inflates its layout and then calls scaleToInt, discarding its fixed
 * negative int. Every static helper ignores its arguments: the boolean ones return set answers,
 * and bumpVersion does nothing.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qcnwvhn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_qcnwvhn2);

        scaleToInt(0.44127077f);
    }

    public static int scaleToInt(float tag) {
        return -497398461;
    }

    public static boolean isBalanced(double tag, double flag, double size, double id) {
        return false;
    }

    public static boolean isExpired(int key, long index) {
        return true;
    }

    public static boolean confirmAction(float id, long seed, double key, String cache) {
        return true;
    }

    public static void bumpVersion(int gain) {}
}
