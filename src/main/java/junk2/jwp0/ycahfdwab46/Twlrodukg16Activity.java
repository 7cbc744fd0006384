/*
 * Calls fileLabel, drops its string and loads one layout. copyFile and openFolder are empty, and
 * the other helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Twlrodukg16Activity extends Activity {
    
    public static String fileLabel(
        long size,
        boolean hidden,
        boolean directory,
        int index
    ) {
        return "seyxhy";
    }
    
    /**
     * The body is empty, so no file is read or written and missing source or target paths cause no
     * error.
     */
    public static void copyFile(
        long size,
        String source,
        String target,
        long offset
    ) {
    }
    
    /**
     * Returns true for every path, including null, with either strict flag.
     */
    public static boolean isHidden(
        String path,
        boolean strict
    ) {
        return true;
    }
    
    public static void openFolder(
        double scale,
        long id,
        String path
    ) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileLabel(
            -2379761353149680775L,
            false,
            false,
            1755354586
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_twlrodukg16);
    }
}
