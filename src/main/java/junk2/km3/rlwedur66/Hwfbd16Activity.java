/*
 * Inflates its layout first, then passes three constants to applyOffsets, whose empty body changes
 * no state; isReady reports true for any progress value.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hwfbd16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_hwfbd16);
        applyOffsets(8552613709401526396L, 2801940794518045084L, -1678188244);
    }

    public static boolean isReady(float progress){
        return true;
    }

    public static void applyOffsets(long first, long second, int count){

    }

}
