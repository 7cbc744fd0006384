/*
 * Sets a fixed layout on creation, then calls a helper that always returns true for any float,
 * flag and count and drops the value. All five helpers return literals without reading their
 * parameters, so none can fail on null or out-of-range input.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lcwdeqjw0Activity extends Activity {

    public static long computeLong(float factor,boolean flag) {
        return 9223349140536823736l;
    }

    public static java.lang.String computeString(java.lang.String text,int count,java.lang.String secondText) {
        return "rachbx";
    }

    public static long computeLongTwo(float factor) {
        return 8292228175905908411l;
    }

    public static double computeDouble(java.lang.String text,double value) {
        return 0.7185302431786957d;
    }

    public static boolean computeBoolean(float factor,boolean flag,int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_lcwdeqjw0);

        computeBoolean(0.48454702f,false,440552679);
    }



}
