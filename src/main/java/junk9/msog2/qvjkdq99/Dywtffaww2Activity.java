/*
 * Calls describeFlag, which returns the same string whether the flag is true or false, and then
 * inflates its layout. Nothing is kept between calls.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dywtffaww2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(true);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_dywtffaww2);
    }

    public static String describeFlag(boolean flag) {
        return "mvbora";
    }
}
