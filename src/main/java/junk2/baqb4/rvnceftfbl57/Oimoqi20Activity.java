/*
 * Inflates a fixed layout on creation after calling the no-argument long helper and dropping its
 * value. All four helpers return constants, and those taking arguments never read them, so a null
 * string is accepted.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oimoqi20Activity extends Activity {

    public static long computeLong() {
        return -5498942036229086786l;
    }

    public static long computeLongTwo(float factor,long number) {
        return 1340097330897956505l;
    }

    public static long computeLongThree(boolean flag,java.lang.String text) {
        return -1788790213782670216l;
    }

    public static boolean computeBoolean() {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeLong();

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_oimoqi20);
    }



}
