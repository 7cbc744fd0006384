/*
 * Displays one layout. onCreate first calls applyOffsets with constant arguments, and because that
 * method's body is empty, the call changes no state before setContentView runs.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xoevsi22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(2089005059, 0.6441132805455178, 1921907789);
        setContentView(R.layout.junk2_xqwov5_jpcla81_activity_xoevsi22);
    }

    public static void applyOffsets(int i, double d, int i1) {
    }

}
