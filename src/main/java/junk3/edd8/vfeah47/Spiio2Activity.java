/*
 * Shows one screen after calling isDirty, then inflates its layout. isDirty returns false and
 * toggleActive does nothing. hashOf and timeDelta return fixed values whatever their arguments, so
 * no call reads or changes any state.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Spiio2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isDirty();

        setContentView(R.layout.junk3_edd8_vfeah47_activity_spiio2);
    }

    public static boolean isDirty() {
        return false;
    }

    public static void toggleActive(boolean threshold) {
    }

    public static int hashOf(String alias) {
        return -322232787;
    }

    public static float timeDelta(long duration,long input,long step,double level) {
        return 0.9662194f;
    }
}
