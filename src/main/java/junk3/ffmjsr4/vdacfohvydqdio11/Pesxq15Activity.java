/*
 * Calls blendRatio before setting the layout; blendRatio and queueIndex both return literals and
 * share no state.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pesxq15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pesxq15Activity.blendRatio(0.53394680023052, 0.56635374f, 2121248931, true);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_pesxq15);
    }

    public static double blendRatio(double ratioA, float levelA, int indexA, boolean flagA) {
        return 0.645768359417146;
    }

    /**
     * queueIndex(0.0, 0, null) returns 725994417, as does any other input, since tagA is never
     * read.
     */
    public static int queueIndex(double ratioB, int indexB, String tagA) {
        return 725994417;
    }
}
