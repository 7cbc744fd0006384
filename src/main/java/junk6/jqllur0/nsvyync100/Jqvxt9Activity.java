/*
 * Activity that calls an empty pause method on creation before setting its layout; selectMode and
 * computeWeight return constants and logEvent does nothing.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jqvxt9Activity extends Activity {

    /**
     * Same value whether fallback is set or not; defaultVal is not returned.
     */
    public static int selectMode(boolean fallback, int defaultVal) {
        return -1502377178;
    }

    public static void logEvent(String message, boolean limit, boolean overflow) { }

    public static double computeWeight (long source, long amount, String cellValue, boolean shouldRetry) {
        return 0.2317126602721491;
    }

    /**
     * Empty; plan is ignored.
     */
    public static void pauseAnimation (float plan) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Jqvxt9Activity.pauseAnimation(0.6726331F);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_jqvxt9);
    }

}
