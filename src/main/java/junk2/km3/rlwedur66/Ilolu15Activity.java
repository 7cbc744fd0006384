/*
 * Sets its layout and then calls ratioFor; every static helper here returns a fixed number
 * regardless of its arguments, so no result depends on the counter, key, seed or weight passed in.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ilolu15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_ilolu15);
        ratioFor(-1467038770, 0.0077387094f);
    }

    public static long readCounter(){
        return 7179016206757747591L;
    }

    public static long hashEntry(int index, long seed, String key){
        return -4087676999673921696L;
    }

    public static long computeDelay(boolean enabled, String name, float factor){
        return -1788577063995394227L;
    }

    public static double ratioFor(int count, float weight){
        return 0.8248747736861552d;
    }

}
