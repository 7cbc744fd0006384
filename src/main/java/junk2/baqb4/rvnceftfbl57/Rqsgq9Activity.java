/*
 * Sets a fixed layout, then calls a helper that returns a constant double for any string and
 * ignores it. Each helper returns its own literal without reading its parameters, so the arguments
 * have no influence on any result.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rqsgq9Activity extends Activity {

    public static double computeDouble(java.lang.String text) {
        return 0.4112148932522527d;
    }

    public static long computeLong(java.lang.String text,boolean flag,long number,double value) {
        return -1624591899620820452l;
    }

    public static long computeLongTwo(double value,long number) {
        return -8527713226047843760l;
    }

    public static long computeLongThree(boolean flag,boolean secondFlag) {
        return -8735195599292643659l;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_rqsgq9);

        computeDouble("bdmw");
    }



}
