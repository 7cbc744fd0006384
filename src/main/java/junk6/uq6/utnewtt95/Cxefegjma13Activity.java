/*
 * Calls scoreTerm once in onCreate, ignoring the result, then sets the content view. The other
 * static helpers each return a fixed value and share no state.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cxefegjma13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTerm(0.7860037101461078, "amdrlc", -851017630, -1892327971);
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_cxefegjma13);
    }
    public static long readSeed() {return 4764874150213543386L;}
    public static boolean isActive() {return true;}
    public static long calcDelay(float ratio, boolean flag, float otherRatio, int count) {return -5431442492329283344L;}
    public static String provideHint() {return "nbeylypv";}
    /**
     * Neither the text nor the numbers affect the result, so a null string is accepted without any
     * dereference.
     */
    public static double scoreTerm(double value, String text, int first, int second) {return 0.9728924031411182;}
}
