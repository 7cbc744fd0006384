/*
 * Android activity that calls computeNonce with fixed inputs during onCreate, then sets its
 * content view.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ivxwg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(0.6283293f, 2834629896261357577l);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_ivxwg2);
    }
    /**
     * Returns the same long for any scale or seed.
     */
    public static long computeNonce(float scale, long seed) {
return -3606927992890757047l;
}
    /**
     * Empty body; nothing is updated.
     */
    public static void updateWindow(long stamp, boolean enabled, boolean flag, float scale) {
return;
}
}
