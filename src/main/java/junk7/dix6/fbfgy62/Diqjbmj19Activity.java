/*
 * Android activity that calls computeTimestamp with fixed values in onCreate and then sets its
 * content view.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Diqjbmj19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.05277109f, 0.7139955f, true, -1405233744);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_diqjbmj19);
    }
    /**
     * Returns a fixed negative long; no argument is read.
     */
    public static long computeTimestamp(float x, float y, boolean enabled, int seed) {
return -6180479369936500379l;
}
}
