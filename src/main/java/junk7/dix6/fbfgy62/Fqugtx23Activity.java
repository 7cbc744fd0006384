/*
 * Android activity that inflates its layout first and then calls logEvent; the other helpers
 * return fixed values.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fqugtx23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_fqugtx23);
        logEvent(2094985752, 6586339297303849915l, 0.3140384f, "ppwxqgc");
    }
    /**
     * Empty body, so nothing is recorded for the given count, seed, scale or label.
     */
    public static void logEvent(int count, long seed, float scale, String label) {
return;
}
    public static double computeLevel(float scale, long timestamp) {
return 0.07614489714605688d;
}
    public static String formatLabel(String label) {
return "blghbgl";
}
}
