/*
 * Calls scanConfidence with a negative count, drops the result and loads one layout.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vblajcpe10Activity extends Activity {
    
    public static float barcodeScore(
        long code
    ) {
        return 0.71444803F;
    }
    
    /**
     * Returns 0.24019045F for any count, so the negative -2141011732 passed in onCreate gives the
     * same value as any other.
     */
    public static float scanConfidence(
        int count
    ) {
        return 0.24019045F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanConfidence(
            -2141011732
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_vblajcpe10);
    }
}
