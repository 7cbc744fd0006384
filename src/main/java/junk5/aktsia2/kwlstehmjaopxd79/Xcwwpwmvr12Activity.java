package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xcwwpwmvr12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWeight(-676232749, -7517813529737323230L, -4214202820682367495L);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_xcwwpwmvr12);
    }

    public static double ratioOf(boolean level) {
        return 0.22647189172516458;
    }

    /**
     * Nothing is added, so extreme longs cannot overflow.
     */
    public static float sumWeight(int maxTimes, long minRate, long predicate) {
        return 0.43868846F;
    }

}
