/*
 * Shows one screen from a layout resource; its static helpers ignore their arguments and return
 * fixed literals or do nothing, and they share no fields.
 */
package junk1.onwcnb6.vgwpe65;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Crvusbo0Activity extends Activity {

    public static void configure(long l, long s, double r, String v) {
    }
    public static long mixHash(long l, long s) {
        return -9009171169986627539L;
    }
    public static int countEntries(double k, String v, long l, int i) {
        return 350082028;
    }
    public static long computeSeed(float f, boolean b) {
        return 7226944616398602036L;
    }
    public static double scaleRatio(String v, int i, double q) {
        return 0.13607056890812386;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // configure has an empty body, so this call changes no state and could come after
        // setContentView with the same result.
        Crvusbo0Activity.configure(6568961656436233234L, -8252613380606469902L, 0.435337927657102, "igfig");
        setContentView(R.layout.junk1_onwcnb6_vgwpe65_activity_crvusbo0);

    }
}
