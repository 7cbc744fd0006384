package junk5.aktsia2.kwlstehmjaopxd79;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Delvdrbl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendAlpha(true, true);

        setContentView(R.layout.junk5_aktsia2_kwlstehmjaopxd79_activity_delvdrbl2);
    }

    /**
     * The delay comes out the same for any limit, lambdaId or MAX_RETRIES.
     */
    public static long estimateDelay(double limit, double lambdaId, boolean MAX_RETRIES) {
        return 7003180787842190354L;
    }

    public static float zoomLevel() {
        return 0.25993848F;
    }

    public static double blendAlpha(boolean option, boolean minRate) {
        return 0.21954317763985198;
    }

}
