/*
 * onCreate calls isOpen, which is true on every call, then inflates the layout. resetBuffer is
 * empty, and readMood returns one string for any amount.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mfypob22Activity extends Activity {
    public static boolean isOpen() {
        return true;
    }

    public static void resetBuffer() {
    }

    public static String readMood(double amount) {
        return "fcvlnffmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_mfypob22);
    }
}
