/*
 * Sets a fixed layout when created. Each of the four static helpers returns a literal and reads
 * none of its parameters, so any argument, including a null string, yields the same result;
 * onCreate calls the first long helper and ignores it.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dlmvjiw10Activity extends Activity {

    public static long computeLong(boolean flag,float factor,double value) {
        return 7013521513711376958l;
    }

    public static long computeLongTwo(float factor,float secondFactor,float thirdFactor,java.lang.String text) {
        return -6504087764787453583l;
    }

    public static boolean computeBoolean(boolean flag,int count,float factor,boolean secondFlag) {
        return true;
    }

    public static java.lang.String computeString(java.lang.String text,double value,float factor) {
        return "nycxbs";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong(false,0.47114998f,0.11642276468856749d);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_dlmvjiw10);
    }



}
