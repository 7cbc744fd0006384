/*
 * Calls isHighScore with two long literals and a ratio, drops the boolean, then inflates the
 * layout. The recording helpers have empty bodies.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ybmspwmrc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHighScore(1152745906160510964L, 2617313001310525951L, 0.82462907F);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_ybmspwmrc11);
    }
    public static void recordScore(double value, float ratio, long id) {}
    public static void logTick(double value, int first, String text, int second) {}
    /**
     * Always true, even when score is below best.
     */
    public static boolean isHighScore(long score, long best, float ratio) {return true;}
}
