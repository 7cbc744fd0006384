/*
 * Displays its layout in onCreate after a noteEvent call. The helpers share no state: three of
 * them return constant literals and noteEvent does nothing.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eiisy20Activity extends Activity {

    public static double curveAt(float weight, int count) {
        return 0.8410389474717509;
    }
    public static double thresholdValue() {
        return 0.05543548263198639;
    }
    /**
     * The body is empty, so the labels and count passed from onCreate go nowhere.
     */
    public static void noteEvent(String label, int count, String label1) {}
    public static float baseLevel() {
        return 0.4771281F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteEvent("yguknclq",2130199953,"wegbjllvuh");
        setContentView(R.layout.junk6_bbag3_evptm84_activity_eiisy20);
    }
}
