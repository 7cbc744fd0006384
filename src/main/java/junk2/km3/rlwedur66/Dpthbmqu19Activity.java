/*
 * Shows one screen from its layout resource; before that, onCreate calls a static helper whose
 * result depends on nothing passed to it.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dpthbmqu19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTiming(false, -8466680190937317875L);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_dpthbmqu19);
    }

    public static long computeTiming(boolean flag, long value){
        return 1010541908309460199L;
    }

}
