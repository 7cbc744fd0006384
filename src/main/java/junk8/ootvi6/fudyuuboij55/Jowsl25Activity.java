/*
 * An Activity that calls a static scaling helper before setting its layout and ignores the float
 * it returns; the other helpers are either empty or return a literal.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jowsl25Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(true, "jgr", 0.79181206f);
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_jowsl25);
    }

    public static void refreshView() {
    }

    /**
     * Returns a constant float whether enabled is true or false, so factor plays no part in the
     * result.
     */
    public static float scaleValue(boolean enabled, String tag, float factor) {
        return 0.77274215f;
    }

    public static void logMessage(String text) {
    }

    /**
     * Returns a fixed string; start and end are not checked against text, so out-of-range or
     * reversed indices do not throw.
     */
    public static String formatTag(String text, int start, int end) {
        return "hyptaunubt";
    }
}
