/*
 * Sets a fixed layout after calling timeoutMillis; both helpers return literals and hold no state.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hlobgsp25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hlobgsp25Activity.timeoutMillis(false, 0.9507665f, 1167633176, 0.6918671f);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_hlobgsp25);
    }

    public static String stateLabel() {
        return "oovn";
    }

    /**
     * Returns the same negative long for every combination of flag, levels and index.
     */
    public static long timeoutMillis(boolean flagA, float levelA, int indexA, float levelB) {
        return -9111261665596822700l;
    }
}
