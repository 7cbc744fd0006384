/*
 * Calls canCheckout, ignores the answer and loads one layout.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oiqawqyt7Activity extends Activity {
    
    /**
     * Returns false for every count, including zero and negative values.
     */
    public static boolean canCheckout(
        int count
    ) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canCheckout(
            694144572
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_oiqawqyt7);
    }
}
