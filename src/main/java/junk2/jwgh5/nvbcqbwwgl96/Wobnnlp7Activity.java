/*
 * Calls lookupToken before loading its layout. Both lookupToken and buildCaption return constants
 * and read none of their arguments.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wobnnlp7Activity extends Activity {
    
    /**
     * Returns the same value, 2378524204848823570L, whether refresh is true or false and whatever
     * key is given.
     */
    public static long lookupToken(
        boolean refresh,
        String key
    ) {
        return 2378524204848823570L;
    }
    
    public static String buildCaption(
        double width,
        double height,
        boolean wrap
    ) {
        return "vhkkdbbewu";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupToken(
            true,
            "ftiaxs"
        );
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_wobnnlp7);
    }
}
