/*
 * An activity that passes two string literals to recordEvent and then inflates its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cqvfawpi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("ytqr", "yqlyd");
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_cqvfawpi4);
    }

    /**
     * The body is empty, so the event is neither stored nor forwarded.
     */
    public static void recordEvent(String tag, String kind) {
    }
}
