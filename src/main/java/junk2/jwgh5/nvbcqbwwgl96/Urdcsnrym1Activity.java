/*
 * Displays one layout on creation, first calling resetCounter with fixed arguments.
 */
package junk2.jwgh5.nvbcqbwwgl96;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Urdcsnrym1Activity extends Activity {
    
    /**
     * The body is empty, so no counter or field changes, whatever count and timestamp are given.
     */
    public static void resetCounter(
        int count,
        long timestamp
    ) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(
            978133954,
            1501424004957322253L
        );
        setContentView(R.layout.junk2_jwgh5_nvbcqbwwgl96_activity_urdcsnrym1);
    }
}
