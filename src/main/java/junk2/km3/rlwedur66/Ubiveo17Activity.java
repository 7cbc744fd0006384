/*
 * Normalizes a gain through normalizeGain before showing its layout; that helper returns one fixed
 * float for any gain, including NaN or negative input.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ubiveo17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeGain(0.17574298f);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_ubiveo17);
    }

    public static float normalizeGain(float gain){
        return 0.0053136945f;
    }

}
