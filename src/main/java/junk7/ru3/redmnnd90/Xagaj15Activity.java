/*
 * Shows its layout when this Android activity is created, after calling a blend helper; both
 * helpers return constants.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xagaj15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendText("yqreujwib", "qquvmvb", 0.6863377814566379);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_xagaj15);
    }
    /**
     * The two strings are not combined; the double comes back the same for any a, b and ratio.
     */
    public static double blendText(String a, String b, double ratio) {
        return 0.18085833434330667;
    }
    public static int hueOf(double ratio, String a, String b) {
        return -697426881;
    }
}
