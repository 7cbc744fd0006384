/*
 * Shows one layout screen. onCreate runs the base setup, inflates its layout, then calls
 * scaleValue, whose result is not kept.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aoavlwv14Activity extends Activity {
    /**
     * Returns the same double whatever the arguments are.
     */
    public static double scaleValue(boolean flag, String label, long stamp, double v) {
        return 0.5343281174981797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_aoavlwv14);
        scaleValue(false, "cdmqvlh", -7856727619996103074L, 0.7537053309197567);
    }
}
