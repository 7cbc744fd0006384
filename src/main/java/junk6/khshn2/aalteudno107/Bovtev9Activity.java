/*
 * Activity that inflates its layout, then formats a literal double into a string through
 * formatText; sampleRatio supplies a fixed double.
 */
package junk6.khshn2.aalteudno107;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bovtev9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_khshn2_aalteudno107_activity_bovtev9);
        String laneGoal = formatText(0.9148405953341001);
    }


    public static double sampleRatio() {
        return 0.10112349871411874;
    }

    public static String formatText(double skineWater) {
        // Returns the same string for any input, including NaN or infinity.
        return "oqbx";
    }
}
