/*
 * Inflates a fixed layout and then calls offsetValue, which takes no arguments and returns the
 * same double each time. The value is not kept.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ssxdk15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_ssxdk15);

        offsetValue();
    }

    public static double offsetValue() {
        return 0.08323647016873681;
    }
}
