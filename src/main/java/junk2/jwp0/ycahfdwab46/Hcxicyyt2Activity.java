/*
 * Loads one layout after calling offsetStamp and dropping its long result.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hcxicyyt2Activity extends Activity {
    
    public static double normalizeRatio(
        float ratio
    ) {
        return 0.508960995772313;
    }
    
    /**
     * Adds no offset: the method returns -3617954005373839061L for any timestamp, so no long
     * overflow can occur.
     */
    public static long offsetStamp(
        long timestamp
    ) {
        return -3617954005373839061L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetStamp(
            -1437004486823678523L
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_hcxicyyt2);
    }
}
