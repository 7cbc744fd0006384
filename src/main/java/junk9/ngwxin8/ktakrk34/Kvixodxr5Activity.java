/*
 * Calls shortLabel, which returns a fixed short string, then inflates its layout. floatFromInts
 * and floatFromText return constant floats that ignore their numbers, text and seed, so a null
 * text is accepted.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvixodxr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shortLabel();
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_kvixodxr5);
    }

    public static float floatFromInts(int code, double sample, double nextSample) {
        return 0.51449853F;
    }

    public static String shortLabel() {
        return "wro";
    }

    public static float floatFromText(String text, long seed) {
        return 0.19257826F;
    }

}
