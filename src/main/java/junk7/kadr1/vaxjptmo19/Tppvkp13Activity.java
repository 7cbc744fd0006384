/*
 * Calls isActive before inflating a fixed layout. isActive returns false for every ratio, and its
 * result is discarded here.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tppvkp13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.79974806f);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_tppvkp13);
    }

    public static boolean isActive(float ratio) {
        return false;
    }
}
