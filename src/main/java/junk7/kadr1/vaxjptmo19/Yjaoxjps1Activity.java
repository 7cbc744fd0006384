/*
 * Calls logEntry with two longs and a label before inflating a fixed layout. logEntry has an empty
 * body, so nothing is written or kept.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yjaoxjps1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEntry(1874135889536290344L, "nwrsar", 1558446800518875144L);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_yjaoxjps1);
    }

    public static void logEntry(long stamp, String label, long token) {}
}
