/*
 * Shows one screen, calling offsetOf before inflating its layout. offsetOf ignores its argument
 * and always returns the same float.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nodgpli6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetOf(0.49240518f);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_nodgpli6);
    }

    public static float offsetOf(float value) {
        return 0.2803597f;
    }
}
