/*
 * Inflates a fixed layout on creation after calling a helper whose constant float result is
 * computed and thrown away.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iorqlp0Activity extends Activity {

    public static float computeFloat() { return 0.6690439f; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeFloat();

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_iorqlp0);
    }



}
