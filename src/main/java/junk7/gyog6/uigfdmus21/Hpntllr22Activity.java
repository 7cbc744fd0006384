/*
 * Android screen that calls formatListFooter before inflating its layout. The footer it returns is
 * the same string literal whatever text, bold flag or count is passed.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hpntllr22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatListFooter("ksucw", true, -4065062798765714531L);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_hpntllr22);
    }

    public static String formatListFooter(String text, boolean bold, long count) {
        return "fofyp";
    }
}
