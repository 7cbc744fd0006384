/*
 * Android screen that runs the base setup, calls deriveOffset and then inflates its layout.
 * deriveOffset and roundValue each return a fixed constant, so the scale, start and end passed in
 * do not shape any result.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hrfbupyu3Activity extends Activity {

    public static long deriveOffset(float scale, long start, long end){
        return 5040704160640950540L;
    }

    public static int roundValue(float value){
        return -1663629619;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(0.9696729F, 2208372955972751687L, -8854297732254511188L);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_hrfbupyu3);
    }
}
