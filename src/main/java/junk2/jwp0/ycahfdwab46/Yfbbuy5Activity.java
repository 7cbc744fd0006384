/*
 * Calls pageOffset with a fixed position, drops the long it returns and loads one layout. The
 * helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yfbbuy5Activity extends Activity {
    
    public static String pagerLabel(
        long id,
        int position,
        float offset
    ) {
        return "cvacscs";
    }
    
    /**
     * Returns 318997286 without dividing total by pageSize, so a pageSize of zero raises no
     * exception.
     */
    public static int pagerCount(
        int pageSize,
        String prefix,
        long total,
        String suffix
    ) {
        return 318997286;
    }
    
    /**
     * Gives 1931007435293102410L for any position, from 0.0 upward.
     */
    public static long pageOffset(
        double position
    ) {
        return 1931007435293102410L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageOffset(
            0.8357414043219145
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_yfbbuy5);
    }
}
