/*
 * Calls baseWeight, drops its result and loads one layout. The three static helpers each return a
 * fixed value.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ajsocyh1Activity extends Activity {
    
    /**
     * Yields 0.6490526F whatever first and second are, so no mixing takes place.
     */
    public static float mixLevel(
        float first,
        float second
    ) {
        return 0.6490526F;
    }
    
    public static double baseWeight() {
        return 0.9572927794372295;
    }
    
    public static boolean isExpanded() {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_ajsocyh1);
    }
}
