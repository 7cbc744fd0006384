/*
 * Loads one layout after calling joinTags with fixed arguments and discarding the returned string.
 * The helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bvxieekrj13Activity extends Activity {
    
    /**
     * Builds nothing from id or separator, and the result is the same fixed string on every call.
     */
    public static String joinTags(
        boolean sorted,
        long id,
        String separator
    ) {
        return "lgeojp";
    }
    
    public static float toPercent(
        float value
    ) {
        return 0.2657907F;
    }
    
    /**
     * Returns false even when offset is 0 and text is empty.
     */
    public static boolean hasPrefix(
        int offset,
        String text
    ) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinTags(
            true,
            5381789935721676622L,
            "ruwoayp"
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_bvxieekrj13);
    }
}
