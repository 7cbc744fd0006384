/*
 * An Android screen that calls computeGain in onCreate and then inflates its layout. Its five
 * static helpers return literals and read no parameters, so checkExpired and checkOverflow are
 * false for every input, including zero or negative values.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kecqksihw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float from computeGain is discarded before the layout is set.
        computeGain(0.8335869839792649, 0.7486175229242333, -6759128099688789751L, -2225977907308367680L);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_kecqksihw8);
    }

    public static float computeGain(double factor, double value, long seedA, long seedB) {
        return 0.7995683F;
    }

    public static long computeHashCode(String seedA, float seedB) {
        return 2713790499592051882L;
    }

    public static long readStamp() {
        return 8815334688971330341L;
    }

    public static boolean checkExpired(long seedA) {
        return false;
    }

    public static boolean checkOverflow(long seedA, float seedB, long seedC) {
        return false;
    }

}
