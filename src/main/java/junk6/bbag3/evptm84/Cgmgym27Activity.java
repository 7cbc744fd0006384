/*
 * Displays its layout on creation after a single weighGain call whose constant result is
 * discarded.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cgmgym27Activity extends Activity {

    public static double weighGain(String label, float weight, boolean flag, double ratio) {
        return 0.7138152246390561;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighGain reads none of these arguments and returns the same double for any of them.
        weighGain("hgw",0.2653631F,true,0.3824604883855972);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_cgmgym27);
    }
}
