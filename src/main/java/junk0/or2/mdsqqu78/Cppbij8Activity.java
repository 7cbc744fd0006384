/*
 * Calls checkActive, which returns false, drops that result and then shows one layout.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cppbij8Activity extends Activity {

    public static boolean checkActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing branches on the false result, so the layout below is set regardless.
        checkActive();
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_cppbij8);
    }
}
