/*
 * Sets a fixed layout on creation after calling a helper that returns one constant int for any
 * float and count. Its other two helpers return literals too, without reading their inputs.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nhgdb26Activity extends Activity {

    public static float computeFloat(boolean flag,java.lang.String text,float factor,boolean secondFlag) {
        return 0.3605131f;
    }

    public static boolean computeBoolean(boolean flag,double value,int count) {
        return true;
    }

    public static int computeInt(float factor,int count) {
        return -1591207403;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeInt(0.14579469f,1619825242);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_nhgdb26);
    }



}
