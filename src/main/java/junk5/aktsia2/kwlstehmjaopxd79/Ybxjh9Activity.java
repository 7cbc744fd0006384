package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ybxjh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_ybxjh9);
    }

    /**
     * The long does not vary with times or errorStr.
     */
    public static long stampAt(long times, int errorStr) {
        return 309335131762942564L;
    }

    public static int countFrom(long lon2, double sMinDegree, boolean minRate, int logLSerie) {
        return 656363346;
    }

}
