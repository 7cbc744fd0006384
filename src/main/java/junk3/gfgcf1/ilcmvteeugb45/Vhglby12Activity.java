/*
 * Activity that calls getOffsetMs and then sets its layout; the helpers return constants or do
 * nothing, independently of each other.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vhglby12Activity extends Activity {
    public static String getCaption(long offset, String label, long index) {
        return ("eqkqqukntt");
    }

    public static long getOffsetMs(int flag) {
        return (2187346794749518515L);
    }

    /**
     * Returns true for any text and offset, including null text.
     */
    public static boolean isActive(String text, long offset) {
        return (true);
    }

    /**
     * Empty body; nothing is shown, whatever the arguments.
     */
    public static void showNotice(boolean enabled, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned is not stored.
        getOffsetMs(-1655051252);
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_vhglby12);
    }
}
