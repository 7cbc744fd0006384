/*
 * Inflates a fixed layout on creation after calling a helper that returns one constant double
 * whatever string, float, double or flag it receives.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvxpjuvb15Activity extends Activity {

    public static double computeDouble(java.lang.String text,float factor,double value,boolean flag) {
        return 0.2855436771369694d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeDouble("vreqnd",0.75308794f,0.5521162505750086d,false);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_bvxpjuvb15);
    }



}
