/*
 * Android activity that calls toDurationMs before inflating its layout and ignores the result. Its
 * static helpers read no arguments; they return constants, except setMuted, which has an empty
 * body.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iotcvyeq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toDurationMs(0.14706498f);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_iotcvyeq12);
    }

    public static boolean isSupported(long index, long filter) {
        return true;
    }

    /**
     * Returns the same negative long for any input.
     */
    public static long toDurationMs(float enabled) {
        return -641481128559825498L;
    }

    public static void setMuted(boolean name) {}

    public static int mapIndex(int seed) {
        return -931998039;
    }

    public static float readLevel() {
        return 0.27377576f;
    }
}
