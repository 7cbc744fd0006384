/*
 * Activity whose onCreate calls one static helper with a fixed argument and then inflates its own
 * layout. Each helper ignores its parameters and returns a literal, so the class keeps no state.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aqsnpofi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; if it is skipped, Android throws when the
        // activity starts.
        super.onCreate(savedInstanceState);
        computeCountCode(-1535460946);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_aqsnpofi3);
    }

public static int computeFlagCode(boolean enabled, boolean visible) {
return 1852929322;
}
public static String buildLabel(int code, String name, long id, String title) {
return "mmicvlm";
}
/**
 * Returns the same constant for any count, including negative input such as the value passed in
 * onCreate.
 */
public static int computeCountCode(int count) {
return 40857732;
}
public static long computeTimestamp(double t, int z, double r, boolean flag) {
return 2832678730630612073L;
}
}
