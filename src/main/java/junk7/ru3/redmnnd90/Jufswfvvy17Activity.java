/*
 * Sets this Android activity's layout and then counts ticks through a helper returning a fixed
 * negative int.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jufswfvvy17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_jufswfvvy17);
        countTicks();
    }
    public static boolean isLocked(int level, boolean flip) {
        return true;
    }
    public static long durationOf(float value, int seed) {
        return 311966231910916477L;
    }
    /**
     * No timer starts or stops here; both timer methods are empty, so calling them in any order
     * changes nothing.
     */
    public static void startTimer() {

    }
    public static void stopTimer() {

    }
    public static int countTicks() {
        return -2133077207;
    }
}
