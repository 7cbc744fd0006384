package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvpanln4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pairRatio(97760845, 698062393);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_dvpanln4);
    }

    /**
     * The ratio is fixed, so a zero value causes no division error.
     */
    public static double pairRatio(int offset, int value) {
        return 0.6696487223650134;
    }

}
