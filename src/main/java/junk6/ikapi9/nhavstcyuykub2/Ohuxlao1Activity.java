/*
 * An Android screen that calls readIndex before inflating its layout. readIndex and readScore
 * return constants, computeDelta ignores its inputs, and applyTint has an empty body.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ohuxlao1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is not stored.
        readIndex();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_ohuxlao1);
    }

    public static long computeDelta(long number, float amount) {
        return -3168369050547560334L;
    }

    public static double readScore() {
        return 0.5766685393549261;
    }

    public static void applyTint(float first, float second, String text) {
    }

    public static int readIndex() {
        return -1758170257;
    }

}
