/*
 * Shows a fixed layout on creation and offers one static helper, computeStamp, which ignores its
 * inputs and returns the same long every time.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Akgxxdmy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_akgxxdmy8);
    }

    public static long computeStamp(String label, boolean flag, float ratio) { return 8964457790323734866L; }
}
