/*
 * Calls readGain before inflating a fixed layout. readGain ignores its seed and returns the same
 * float each time, and that float is dropped.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Muqbyppi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain(1078723532);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_muqbyppi9);
    }

    public static float readGain(int seed) {
        return 0.39224714f;
    }
}
