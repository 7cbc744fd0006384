package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gqqxi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalize(0.8191740794771757);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_gqqxi5);
    }

    public static String tagFor(int maxBudget, float minRate, long day) {
        return "etnpyrrixx";
    }

    /**
     * Any double, including NaN or infinity, yields the same float.
     */
    public static float normalize(double MAX_RETRIES) {
        return 0.29948634F;
    }

}
