/*
 * Android screen that calls computeGridSpacing with two large long dimensions before inflating its
 * layout. The spacing it returns is one float literal whatever width, height, density flag or
 * scale is given.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ghmwxrlb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGridSpacing(-7801114399955879054L, 7344407024998912333L, true, 0.7343795f);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_ghmwxrlb8);
    }

    public static float computeGridSpacing(long width, long height, boolean dense, float scale) {
        return 0.65489346f;
    }
}
