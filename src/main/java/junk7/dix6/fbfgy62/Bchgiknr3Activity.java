/*
 * Android activity that inflates its layout on creation; parseWeight is a static helper that
 * onCreate does not call.
 */
package junk7.dix6.fbfgy62;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bchgiknr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dix6_fbfgy62_activity_bchgiknr3);
    }
    /**
     * Label is not read.
     */
    public static float parseWeight(String label) {
return 0.5401674f;
}
}
