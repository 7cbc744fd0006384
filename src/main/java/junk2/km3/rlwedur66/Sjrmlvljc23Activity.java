/*
 * Calls checkWindow before inflating the layout; checkWindow reports false for every start, size,
 * ratio and label, and measureSpread returns one fixed float whether absolute is set or not.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sjrmlvljc23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(6053729909155440808L, 1721874578, 0.49734645803844746d, "bmuumrbei");
        setContentView(R.layout.junk2_km3_rlwedur66_activity_sjrmlvljc23);
    }

    public static float measureSpread(String name, float spread, boolean absolute, double base){
        return 0.53221846f;
    }

    public static boolean checkWindow(long start, int size, double ratio, String label){
        return false;
    }

}
