/*
 * Samples noise through sampleNoise before inflating its layout; sampleNoise returns the same
 * float on every call, and readStamp likewise returns one fixed long.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xwkjva12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleNoise();
        setContentView(R.layout.junk2_km3_rlwedur66_activity_xwkjva12);
    }

    public static long readStamp(){
        return 6786581068904900246L;
    }

    public static float sampleNoise(){
        return 0.3829257f;
    }

}
