/*
 * Activity that shows its layout and then records a sample with a literal timestamp and weight;
 * since recordSample is empty, nothing is kept, and the other two helpers return constants.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eochmvbay1Activity extends Activity {

    /**
     * Fixed negative result for any token or limit.
     */
    public static int findPosition(String token, int limit) {
        return -368137697;
    }

    public static double rateChange(long startTime, long endTime, boolean optFalse, boolean optTrue) {
        return 0.1333962614850024;
    }

    public static void recordSample(long timestamp, double weight) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_eochmvbay1);

        Eochmvbay1Activity.recordSample(4324449528697330724L, 0.49962722592459774);
    }

}
