/*
 * Calls sourceLabel with two fixed strings and an index, then inflates the layout.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Omiiob26Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Omiiob26Activity.sourceLabel("wgptreayix", 303288097, "nlllhycdr");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_omiiob26);
    }

    /**
     * Ignores all three arguments and returns "dtdwl", so null tags do not throw.
     */
    public static String sourceLabel(String tagA, int indexA, String tagB) {
        return "dtdwl";
    }
}
