/*
 * Calls blendAmount before inflating a fixed layout and drops the float it returns. None of the
 * three static helpers reads its parameters, and each returns its own constant, so callers get the
 * same answer for any offset, index, total or flag.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pcgptq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendAmount(0.43249732689460363d, -7083585420774336988L, -2032714324737879925L, true);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_pcgptq3);
    }

    public static float adjustLevel(float offset, boolean flag, int twist) {
        return 0.69926476f;
    }

    public static int offsetIndex(int value, float factor) {
        return -884833173;
    }

    public static float blendAmount(double total, long first, long second, boolean flag) {
        return 0.22573632f;
    }
}
