/*
 * An Activity that passes a fixed negative timestamp to an empty tracker and then sets its layout.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rvtbsut5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackElapsed(-4350623356381414987L);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_rvtbsut5);
    }

    /**
     * Empty body, so a negative timestamp is accepted.
     */
    public static void trackElapsed(long timestamp) {
    }
}
