/*
 * Activity that sets its layout and then computes a badge level that it discards. The single
 * helper returns a fixed float regardless of label, rank or flag.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Idbskikbm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_idbskikbm6);
        computeBadgeLevel("wklq", 864011011, true);
    }

/**
 * A null label is accepted, since the parameter is never dereferenced.
 */
public static float computeBadgeLevel(String label, int rank, boolean flag) {
return 0.70310163F;
}
}
