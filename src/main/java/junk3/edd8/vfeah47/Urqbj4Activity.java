/*
 * Shows one screen, calling idleTicks before inflating its layout. idleTicks returns a fixed
 * negative long and isValid returns true, and both ignore their parameters.
 */
package junk3.edd8.vfeah47;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Urqbj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        idleTicks(559609316);

        setContentView(R.layout.junk3_edd8_vfeah47_activity_urqbj4);
    }

    public static boolean isValid(double multiplier,String value) {
        return true;
    }

    public static long idleTicks(int level) {
        return -3234942739825620503L;
    }
}
