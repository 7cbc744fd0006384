/*
 * Android screen that calls computeListOffset with a key, scale and index before inflating its
 * layout. The offset is a long literal that those arguments do not affect, and bindListItem has an
 * empty body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hgvupetdj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeListOffset("ebabgwjo", 0.7538347680267001, 1527482805);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_hgvupetdj4);
    }

    public static long computeListOffset(String key, double scale, int index) {
        return -8355983695109414238L;
    }

    public static void bindListItem(String title, String subtitle) {
    }
}
