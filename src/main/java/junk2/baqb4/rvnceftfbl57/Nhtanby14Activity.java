/*
 * Inflates a fixed layout and then calls a no-argument helper returning a constant double, whose
 * value is not kept. The other helpers also return literals, independent of their arguments.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nhtanby14Activity extends Activity {

    public static double computeDouble(float factor,int count,java.lang.String text) {
        return 0.8735009271735684d;
    }

    public static double computeDoubleTwo() {
        return 0.513752341940345d;
    }

    public static long computeLong() {
        return -2923763108425944880l;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_nhtanby14);

        computeDoubleTwo();
    }



}
