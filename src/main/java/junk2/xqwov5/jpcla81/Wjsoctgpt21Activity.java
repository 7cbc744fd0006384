/*
 * Displays one layout. Before inflating it, onCreate calls describeMode, which returns one fixed
 * string whatever int and flag it receives.
 */
package junk2.xqwov5.jpcla81;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wjsoctgpt21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(375827407, true);
        setContentView(R.layout.junk2_xqwov5_jpcla81_activity_wjsoctgpt21);
    }

    public static String describeMode(int i, boolean flag) {
        return "berdqckmx";
    }

}
