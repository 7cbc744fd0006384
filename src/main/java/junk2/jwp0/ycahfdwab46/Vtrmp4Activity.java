/*
 * Calls buildShareUrl, discards the string and loads one layout. Each helper returns a fixed
 * value.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vtrmp4Activity extends Activity {
    
    /**
     * Returns 917632106023315565L whatever secure, factor, width or height are.
     */
    public static long shareToken(
        boolean secure,
        double factor,
        float width,
        float height
    ) {
        return 917632106023315565L;
    }
    
    public static boolean isShareable(
        boolean enabled
    ) {
        return true;
    }
    
    /**
     * Forms nothing from id or factor and returns the same short string on every call.
     */
    public static String buildShareUrl(
        int id,
        double factor
    ) {
        return "rxijemaaax";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareUrl(
            -980046250,
            0.12067979838339704
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_vtrmp4);
    }
}
