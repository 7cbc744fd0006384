/*
 * Activity that evaluates a readiness check and then sets its layout. Each static helper returns a
 * literal regardless of arguments, and no fields are shared between them.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Brvxgax11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded and the helper reads no state, so this call does not
        // affect the layout that follows.
        isReady();
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_brvxgax11);
    }

public static long computeSeedValue(float alpha, float beta, boolean flag, float gamma) {
return 6421389621411219125L;
}
/**
 * Returns false on every call.
 */
public static boolean isReady() {
return false;
}
public static int computeIndexCode(String key, int index, long value) {
return 422469847;
}
public static String buildTitle(double alpha, float beta, long gamma, int index) {
return "jdthx";
}
public static String buildSubtitle() {
return "xakiy";
}
}
