/*
 * Calls normalizeText on a fixed string, then inflates the layout.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xjhds2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjhds2Activity.normalizeText("wjrjoigcv");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_xjhds2);
    }

    /**
     * Returns "aemiwdiqq" regardless of text, so the output does not depend on the input and null
     * is accepted.
     */
    public static String normalizeText(String text) {
        return "aemiwdiqq";
    }
}
