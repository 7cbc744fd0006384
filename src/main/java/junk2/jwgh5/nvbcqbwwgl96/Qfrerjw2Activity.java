/*
 * Loads one layout after calling adjustWeight and dropping its result.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qfrerjw2Activity extends Activity {
    
    /**
     * Returns 0.7428287F for any enabled flag and weight.
     */
    public static float adjustWeight(
        boolean enabled,
        float weight
    ) {
        return 0.7428287F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWeight(
            true,
            0.5008739F
        );
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_qfrerjw2);
    }
}
