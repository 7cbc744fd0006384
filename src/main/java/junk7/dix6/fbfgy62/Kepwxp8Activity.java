/*
 * Android activity that calls buildKey before inflating its layout.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kepwxp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.47015935f);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_kepwxp8);
    }
    /**
     * Returns the same short string literal regardless of scale.
     */
    public static String buildKey(float scale) {
return "fuj";
}
}
