/*
 * Calls deriveStamp during creation before inflating the layout. deriveStamp returns one constant
 * for any input long, and readDelay returns a fixed float whatever value and text it gets.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fepbenoc3Activity extends Activity {
    public static long deriveStamp(long value) {
        return 7839808165172128727L;
    }

    public static float readDelay(long value, String text) {
        return 0.6196106F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(2658314614235662314L);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_fepbenoc3);
    }
}
