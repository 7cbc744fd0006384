/*
 * Android screen that calls getListHeader, which returns a string literal, before inflating its
 * layout. computeListDelay likewise returns one long for any speed or direction.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hoskl19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getListHeader();
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_hoskl19);
    }

    public static String getListHeader() {
        return "lmrht";
    }

    public static long computeListDelay(float speed, boolean reverse) {
        return -4308567696919382251L;
    }
}
