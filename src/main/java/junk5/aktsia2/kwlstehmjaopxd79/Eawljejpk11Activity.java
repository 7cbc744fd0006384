package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eawljejpk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(0.7753965F, -7922023295397940659L, false);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_eawljejpk11);
    }

    public static float scaleFactor(float compareToString, long box, boolean k) {
        return 0.32219344F;
    }

    /**
     * Gives the same long for every qTheta and closeEnough, NaN included.
     */
    public static long deriveSeed(double qTheta, float closeEnough) {
        return 9137371950303944377L;
    }

}
