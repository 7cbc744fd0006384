/*
 * Activity that calls a power chooser with literal arguments on creation, drops the result, and
 * inflates its layout; both helpers return constant floats.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ofmcydwu12Activity extends Activity {

    public static float adjustGain(float current, int scale, long deadline) {
        return 0.99387956F;
    }

    /**
     * Neither fallback, defaultVal nor backup affects the result.
     */
    public static float choosePower(boolean fallback, int defaultVal, int backup) {
        return 0.9804039F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Ofmcydwu12Activity.choosePower(false, 874099815, 982796168);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_ofmcydwu12);
    }

}
