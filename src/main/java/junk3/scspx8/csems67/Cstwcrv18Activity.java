/*
 * Calls clearCache, whose body is empty, then inflates a fixed layout; blendAlpha returns one
 * float for any inputs.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cstwcrv18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk3_scspx8_csems67_activity_cstwcrv18);
    }

    public static void clearCache() {
    }

    public static float blendAlpha(boolean on, float value, float boost, int count) {
        return 9.4182575e-1f;
    }
}
