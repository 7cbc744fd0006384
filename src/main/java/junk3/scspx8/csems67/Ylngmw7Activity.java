/*
 * Inflates a fixed layout, then passes a fixed offset to scheduleTick, whose body is empty.
 * pushEvent is empty too, and the other helpers return constants.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ylngmw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_scspx8_csems67_activity_ylngmw7);
        scheduleTick(7405493603586846914L);
    }

    public static void pushEvent(long stamp1, long offset) {
    }

    public static int stepSize(double ratio, long stamp, int size) {
        // Returns a negative int for any ratio, stamp or size, since the literal's top bit is set.
        return 0x946e248c;
    }

    public static float frameRate(long offset, boolean flag, int size, double gain) {
        return 7.953207e-1f;
    }

    public static void scheduleTick(long offset) {
    }
}
