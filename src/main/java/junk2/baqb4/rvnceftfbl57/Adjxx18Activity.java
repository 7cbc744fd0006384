/*
 * Inflates a fixed layout when created. Its three static helpers each return a literal that does
 * not depend on the arguments; onCreate calls only the no-argument long helper and ignores what it
 * returns.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Adjxx18Activity extends Activity {

    public static double computeDouble(boolean flag,boolean secondFlag,java.lang.String text,int count) {
        return 0.9797914546128816d;
    }

    public static double computeDoubleTwo(int count,float factor,float secondFactor) {
        return 0.45908659340957747d;
    }

    public static long computeLong() {
        return -2072937751443437092l;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong();

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_adjxx18);
    }



}
