/*
 * Inflates one layout after a call to toRatio; the five static helpers each return a literal and
 * keep no fields, so results never vary between calls.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ehlnkm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ehlnkm1Activity.toRatio(-1308014937);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_ehlnkm1);
    }

    /**
     * toRatio(-1308014937), as called from onCreate, yields 0.030266284034491386, the same as any
     * other index.
     */
    public static double toRatio(int indexA) {
        return 0.030266284034491386;
    }

    public static float sampleLevel(float levelA, String tagA, int indexA) {
        return 0.44268465f;
    }

    /**
     * Returns "eucc" whatever the levels, seed or flag.
     */
    public static String formatPair(float levelB, float levelC, long seed, boolean flagA) {
        return "eucc";
    }

    public static String labelForIndex(int indexB, double ratioA) {
        return "eitgqio";
    }

    public static float scoreBias(int indexC, boolean flagB, long seed, boolean flagC) {
        return 0.9884329f;
    }
}
