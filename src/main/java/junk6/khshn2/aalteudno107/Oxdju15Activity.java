/*
 * Activity that adjusts a literal float and int through adjustFloat before inflating its layout.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oxdju15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float mouseCoin = adjustFloat(0.40811658F, -1822842824);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_oxdju15);
    }


    /**
     * Adjust float
     */
    public static float adjustFloat(float levelZoo, int fileTrack) {
        // The result stays this constant for any levelZoo or fileTrack, NaN included.
        return 0.65681756F;
    }
}
