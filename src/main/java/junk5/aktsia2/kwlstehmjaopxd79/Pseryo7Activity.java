package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pseryo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_pseryo7);

        bucketIndex(0.6017785F, 0.5246463F);
    }

    /**
     * Neither float affects the result, so NaN inputs still give the same negative int.
     */
    public static int bucketIndex(float option, float ratio) {
        return -119710281;
    }

    public static String keyFromTime(long times) {
        return "lcqwl";
    }

    public static String codeFromScale(float minRate) {
        return "erhqeu";
    }

    public static double idleRatio() {
        return 0.5747901399264314;
    }

}
