/*
 * Activity that just inflates its layout on creation; the four static helpers are not invoked here
 * and each returns a fixed number regardless of arguments.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Swhhijny10Activity extends Activity {

    public static int getRetryCount () {
        return 459523032;
    }

    public static double scoreFor(String tag, float threshold) {
        return 0.2615462662390644;
    }

    /**
     * Parses nothing; the same ratio comes back for any string, null included.
     */
    public static double parseRatio(String bid) {
        return 0.41082703883509897;
    }

    public static double blendLevels(boolean shouldLog, int maxSize, double threshold, double prev) {
        return 0.9638750519330775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_swhhijny10);
    }

}
