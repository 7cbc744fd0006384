/*
 * Shows a fixed layout on creation after calling a helper with an int and a flag whose empty body
 * does nothing. The other helpers return literals or have empty bodies, so their arguments never
 * affect anything.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wocln3Activity extends Activity {

    public static long computeLong(long number) {
        return 1368247937681724331l;
    }

    public static long computeLongTwo() {
        return -4373183744636229896l;
    }

    public static boolean computeBoolean(int count) {
        return false;
    }

    public static void applyValues(long number,boolean flag,int count,float factor) {
    }

    public static void applyFlags(int count,boolean flag) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        applyFlags(468501976,true);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_wocln3);
    }



}
