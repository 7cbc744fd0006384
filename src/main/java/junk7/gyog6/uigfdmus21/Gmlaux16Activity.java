/*
 * Android screen that calls computeGridKey with a ratio and a name before inflating its layout.
 * The key, column count and seed helpers each return a fixed literal and read none of their
 * arguments.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gmlaux16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGridKey(0.43460023f, "dclpmgss");
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_gmlaux16);
    }

    public static long computeGridKey(float ratio, String name) {
        return -6211645516550830010L;
    }

    public static int computeGridColumns(int count, float width, long gap, float scale) {
        return 381341787;
    }

    public static long getGridSeed() {
        return -4477615099043614190L;
    }
}
