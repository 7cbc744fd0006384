/*
 * Android screen that calls openDetailPage with a fixed id and a negative position before
 * inflating its layout; openDetailPage has an empty body.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jgjxtnnnd23Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openDetailPage("ffi", -756169862);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_jgjxtnnnd23);
    }

    public static void openDetailPage(String id, int position) {
    }
}
