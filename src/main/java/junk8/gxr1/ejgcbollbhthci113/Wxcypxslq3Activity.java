/*
 * An activity that calls adjustScale, ignores the float it returns, and inflates its layout. The
 * other two static methods return fixed floats, and onCreate does not call them.
 */
package junk8.gxr1.ejgcbollbhthci113;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wxcypxslq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustScale(true);
        setContentView(R.layout.junk8_gxr1_ejgcbollbhthci113_activity_wxcypxslq3);
    }

    public static float mixWeight(long seed, long offset) {
        return 0.34079427f;
    }

    /**
     * Gives the same fixed float whether strict is true or false.
     */
    public static float adjustScale(boolean strict) {
        return 0.7051628f;
    }

    public static float getOpacity() {
        return 0.8675852f;
    }
}
