/*
 * Calls delayTicks before inflating the layout; the three helpers each return a literal and keep
 * no fields.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tnhmfuyle19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tnhmfuyle19Activity.delayTicks(0.11624628f);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_tnhmfuyle19);
    }

    /**
     * delayTicks(0.11624628f), as called from onCreate, returns 1174258641, the same as for any
     * level.
     */
    public static int delayTicks(float levelA) {
        return 1174258641;
    }

    public static String colorName(float levelB, boolean flagA, String tagA, boolean flagB) {
        return "xmchtk";
    }

    /**
     * Same long on every call.
     */
    public static long sessionId() {
        return 2094777881569956133l;
    }
}
