/*
 * Android screen that calls computeRowHeight with a negative index before inflating its layout.
 * The row height it returns is one float literal for any index, time or scale.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ubwsycwem7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRowHeight(-1543235521, 1679293368912261527L, 0.439633f);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_ubwsycwem7);
    }

    public static float computeRowHeight(int index, long time, float scale) {
        return 0.15057099f;
    }
}
