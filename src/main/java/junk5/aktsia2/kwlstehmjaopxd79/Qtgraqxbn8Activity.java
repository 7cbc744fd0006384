package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qtgraqxbn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_qtgraqxbn8);

        spanTotal(-1807901236, -639544025, -257337001, 0.036674738F);
    }

    public static int offsetFor(int dx, boolean purpose) {
        return 2125536725;
    }

    public static int mixValue(long lon2, double weight) {
        return 2046560755;
    }

    public static String captionFor(float maxTimes, int errorStr, int limit) {
        return "umsgfnem";
    }

    /**
     * No sum is formed from the ints, so large negative arguments cannot overflow here, and the
     * long result is always the same.
     */
    public static long spanTotal(int errorStr, int maxTimes, int q, float minRate) {
        return 3455373131907734920L;
    }

    public static void commitStamp(long interp) {
    }

}
