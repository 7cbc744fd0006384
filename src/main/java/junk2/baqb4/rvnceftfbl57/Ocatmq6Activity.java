/*
 * Shows a fixed layout on creation after calling a helper that returns the same long for any
 * doubles, long and flag. The void helper has an empty body.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ocatmq6Activity extends Activity {

    public static long computeLong(double value,long number,boolean flag,double secondValue) {
        return 6824855692884385983l;
    }

    public static void applyValues(float factor,long number,int count) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong(0.2494556457155821d,5065228039009192799l,true,0.8861537824962795d);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_ocatmq6);
    }



}
