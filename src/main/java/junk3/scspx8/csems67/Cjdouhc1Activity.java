/*
 * Calls formatLabel and drops the string, then inflates a fixed layout. Each static helper returns
 * a constant that does not depend on its arguments.
 */
package junk3.scspx8.csems67;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cjdouhc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(9.761021163102512e-2, "bpnprv", 262048295);
        setContentView(R.layout.junk3_scspx8_csems67_activity_cjdouhc1);
    }

    public static String formatLabel(double ratio, String name, int count) {
        return "pvjxttcrch";
    }

    public static int limitCount() {
        // The result is negative, since the hex literal's top bit is set.
        return 0xaaf1a5e5;
    }

    public static String titleFor(int count) {
        return "dry";
    }
}
