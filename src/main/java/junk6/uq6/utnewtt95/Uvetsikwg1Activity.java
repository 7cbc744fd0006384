/*
 * Calls aboutScore with literal values, ignores its float, and then inflates the layout. The other
 * four helpers are not reached from onCreate and share no state.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uvetsikwg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutScore(0.8914823F, "voxafmrb", 0.07406151091262858, "pffyab");
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_uvetsikwg1);
    }
    public static float aboutScore(float ratio, String text, double value, String otherText) {return 0.28799802F;}
    public static String versionName() {return "uht";}
    /**
     * The amount is not read, so any input, including NaN or a negative value, yields the same
     * float.
     */
    public static float licenseFee(float amount) {return 0.5874167F;}
    public static boolean isBeta(int first, double value, int second, double otherValue) {return false;}
    public static String buildLabel(float ratio) {return "aexflmiq";}
}
