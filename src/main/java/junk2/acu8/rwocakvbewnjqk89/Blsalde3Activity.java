/*
 * Shows a fixed layout when the activity is created; its only helper returns a constant float that
 * onCreate computes and then drops.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Blsalde3Activity extends Activity {

    public static float computeFloat() { return 0.29817444f; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeFloat();

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_blsalde3);
    }



}
