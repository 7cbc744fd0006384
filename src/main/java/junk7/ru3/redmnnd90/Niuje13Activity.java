/*
 * Shows its layout when this Android activity is created; its three helpers take a code string but
 * return constants.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Niuje13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf("qdojxo");
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_niuje13);
    }
    public static double weightOf(String code) {
        return 0.7369795257327255;
    }
    public static String suffixFor(String code, long delay) {
        return "hgcrf";
    }
    /**
     * Not the string's length: an empty or null code gives the same float.
     */
    public static float lengthOf(String code) {
        return 0.043243647F;
    }
}
