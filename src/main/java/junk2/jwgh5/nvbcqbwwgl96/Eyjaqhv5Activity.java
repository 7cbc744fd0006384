/*
 * Sets up one screen: onCreate calls applyTint with fixed values before loading the layout, and
 * the other static helpers return constants.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eyjaqhv5Activity extends Activity {
    
    public static boolean matchesPattern(
        double first,
        double second,
        String pattern
    ) {
        return false;
    }
    
    public static float readScale() {
        return 0.53318644F;
    }
    
    /**
     * Has an empty body, so calling it with any values leaves the activity and its views
     * unchanged.
     */
    public static void applyTint(
        boolean enabled,
        float start,
        float end
    ) {
    }
    
    public static float readAlpha() {
        return 0.9941189F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(
            true,
            0.29761255F,
            0.30774188F
        );
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_eyjaqhv5);
    }
}
