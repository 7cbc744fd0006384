/*
 * Inflates a fixed layout, then calls a no-argument helper returning a constant long and ignores
 * it. The other helpers likewise return literals or, for the void one, do nothing, whatever their
 * arguments.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcxaa11Activity extends Activity {

    public static long computeLong() {
        return 2252801446295727573l;
    }

    public static int computeInt(java.lang.String text) {
        return -973983857;
    }

    public static int computeIntTwo(float factor,long number,boolean flag) {
        return 123298991;
    }

    public static boolean computeBoolean() {
        return true;
    }

    public static void applyValues(double value,float factor) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_fcxaa11);

        computeLong();
    }



}
