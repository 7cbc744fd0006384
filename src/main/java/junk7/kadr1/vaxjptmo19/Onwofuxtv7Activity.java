/*
 * Inflates a fixed layout first and only then calls validateName, dropping its result. The four
 * static helpers each return a constant, so validateName and matchPattern are false for every
 * input, including a null label or tag.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Onwofuxtv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_onwofuxtv7);

        validateName("imjsxni", true, -1198598211);
    }

    public static boolean validateName(String label, boolean flag, int count) {
        return false;
    }

    public static String labelFor(long stamp, float bias) {
        return "gbhhu";
    }

    public static double scoreValue(double value, boolean flag, boolean alt) {
        return 0.2928912843380802;
    }

    public static boolean matchPattern(int size, long stamp, String tag, int code) {
        return false;
    }
}
