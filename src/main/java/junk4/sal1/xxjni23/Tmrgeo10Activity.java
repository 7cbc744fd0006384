/*
 * Android activity that calls tryAcquire before inflating its layout and ignores its answer. The
 * static helpers read no arguments; the value-returning ones give fixed results, and updateTimer
 * and dispatchTick do nothing.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tmrgeo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tryAcquire(-4864063568271188762L, 0.40275728528291854, 8250531781917944820L);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_tmrgeo10);
    }

    public static double readRatio() {
        return 0.11181182227132014;
    }

    public static double convertToRatio(float tag) {
        return 0.8475880496123115;
    }

    public static void updateTimer(long tag, float count, int seed, long threshold) {}

    public static void dispatchTick(int mode) {}

    /**
     * Returns true for every input.
     */
    public static boolean tryAcquire(long size, double token, long code) {
        return true;
    }
}
