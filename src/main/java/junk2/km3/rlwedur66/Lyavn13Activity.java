/*
 * Reads a constant gain before setting the layout; validateInput returns true for any count,
 * value, strictness or text, null text included, since it never looks at them.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lyavn13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain();
        setContentView(R.layout.junk2_km3_rlwedur66_activity_lyavn13);
    }

    public static float sampleGain(){
        return 0.7211795f;
    }

    public static boolean validateInput(int count, double value, boolean strict, String text){
        return true;
    }

}
