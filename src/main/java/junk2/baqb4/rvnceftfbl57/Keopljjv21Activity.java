/*
 * Shows a fixed layout on creation. Each static helper returns a hard-coded string, long or double
 * and reads none of its parameters; onCreate calls the no-argument string helper and discards its
 * result before setting the content view.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Keopljjv21Activity extends Activity {

    public static java.lang.String computeString(float factor) {
        return "dvuf";
    }

    public static java.lang.String computeStringTwo() {
        return "ihdahbr";
    }

    public static long computeLong(java.lang.String text,long number,java.lang.String secondText,boolean flag) {
        return -1989515551709639197l;
    }

    public static double computeDouble() {
        return 0.07215682437364479d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeStringTwo();

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_keopljjv21);
    }



}
