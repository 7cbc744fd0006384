/*
 * Calls countAttempts, a no-argument method with a constant result, and then sets the content
 * view. Nothing is stored between calls.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fdvrcpj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countAttempts();
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_fdvrcpj6);
    }
    public static String formatUser(double first, double second, long id) {return "qjlbwxxvtp";}
    /**
     * Repeated calls give the same int, since no counter is kept.
     */
    public static int countAttempts() {return 113625985;}
    public static float weighTokens(boolean flag, String text, String otherText, float ratio) {return 0.3131677F;}
}
