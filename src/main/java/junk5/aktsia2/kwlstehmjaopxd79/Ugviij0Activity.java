package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ugviij0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickLevel(0.23466433804619125, "ldob", false);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_ugviij0);
    }

    public static int pickLevel(double qDelta, String option, boolean predicate) {
        return 563863979;
    }

    public static long ticksNow() {
        return 1313909177545020479L;
    }

    /**
     * Reports false for every closeEnough value, so no input counts as stable.
     */
    public static boolean isStable(double closeEnough) {
        return false;
    }

}
