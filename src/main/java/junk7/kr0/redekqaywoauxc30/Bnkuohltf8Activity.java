/*
 * Shows its own layout when this Android activity is created; the static helpers ignore their
 * arguments, return fixed values and keep no shared state.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bnkuohltf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string returned is dropped, so the view is set up the same without this call.
        computeCode(-1991326742, 0.47569085317845317);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_bnkuohltf8);
    }
    public static double getRatio() {
        return 0.4872940247352603;
    }
    public static String computeCode(int base, double ratio) {
        return "pxkxwloyj";
    }
    public static String getLabel() {
        return "gyvnxwxjly";
    }
    public static float scaleFactor(double ratio, boolean flip) {
        return 0.016588986F;
    }
    public static void reset() {

    }
}
