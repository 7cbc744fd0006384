/*
 * Sets the layout on creation after calling startOffset and dropping its value. The helpers return
 * fixed literals, except clearMarks, which is a no-op.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Emililnvy10Activity extends Activity {

    /**
     * clearMarks has an empty body, so no value, including zero or a negative number, has any
     * effect.
     */
    public static void clearMarks(long value) {}
    public static long spanTicks(float weight, boolean flag) {
        return 3017991180796353736L;
    }
    public static String labelFor(String label) {
        return "mtwhnrbts";
    }
    public static float startOffset() {
        return 0.22535753F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startOffset();
        setContentView(R.layout.junk6_bbag3_evptm84_activity_emililnvy10);
    }
}
