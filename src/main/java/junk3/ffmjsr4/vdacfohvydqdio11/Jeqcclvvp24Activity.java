/*
 * Shows a fixed layout after one call to idSeed; the five helpers each return a constant and share
 * no fields, so they can be called in any order.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jeqcclvvp24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jeqcclvvp24Activity.idSeed(0.5632452689730557, "wwd", "gvodm", -2052876559);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_jeqcclvvp24);
    }

    public static String groupName() {
        return "fxbdlrs";
    }

    public static float decayRate(long seed) {
        return 0.26804173f;
    }

    /**
     * Both strings are ignored, so idSeed(0.0, null, null, 0) also returns -5066426865117324616.
     */
    public static long idSeed(double ratioA, String tagA, String tagB, int indexA) {
        return -5066426865117324616l;
    }

    public static float thresholdLevel(int indexB, String tagC, float levelA) {
        return 0.09387195f;
    }

    public static String codeText(int indexC, double ratioB, float levelB) {
        return "kihfsjccgm";
    }
}
