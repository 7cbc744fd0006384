/*
 * An activity that calls estimateLoad with strict set to false, drops the double it returns, and
 * sets its layout. The other helpers return constants or do nothing.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aeyxgm20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(false);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_aeyxgm20);
    }

    public static int countItems() {
        return 1665176048;
    }

    /**
     * Returns true for every tag, threshold and scale. A null tag gives true as well, because the
     * tag is never touched.
     */
    public static boolean isMatching(String tag, double threshold, float scale) {
        return true;
    }

    public static double sampleRate() {
        return 0.2823077161936087;
    }

    public static double estimateLoad(boolean strict) {
        return 0.6148111529717193;
    }

    /**
     * Has an empty body, so either value of strict changes nothing.
     */
    public static void applyLimit(boolean strict) {
    }
}
