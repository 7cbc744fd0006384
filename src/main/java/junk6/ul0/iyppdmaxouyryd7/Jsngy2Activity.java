/*
 * Activity that calls isReady before setting its layout; its helpers return constants and depend
 * on neither their arguments nor shared state.
 */
package junk6.ul0.iyppdmaxouyryd7;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jsngy2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// isReady returns true and the result is not checked, so layout inflation goes ahead either way.
isReady();
        setContentView(R.layout.junk6_ul0_iyppdmaxouyryd7_activity_jsngy2);

    }

    
    public static long getOffset(long id) {
        return 6494201565308449427L;
    }


    public static boolean isReady() {
        return true;
    }


    /**
     * No smoothing across calls takes place: no previous value is stored and the input is ignored.
     */
    public static float smoothValue(float value) {
        return 0.1106593F;
    }
}
