/*
 * Activity that calls a priority getter before setting its layout; the formatting and text helpers
 * return fixed strings and publishNote does nothing.
 */
package junk3.gfgcf1.ilcmvteeugb45;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iwnbjk16Activity extends Activity {
    public static int getPriority() {
        return (-1030331302);
    }

    /**
     * offset, prefix and suffix are not read, so the fixed string is returned even when prefix or
     * suffix is null.
     */
    public static String formatLabel(long offset, String prefix, String suffix) {
        return ("oedgfy");
    }

    public static String getTitleText() {
        return ("xonge");
    }

    public static void publishNote(double value, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not kept.
        getPriority();
        setContentView(R.layout.junk3_gfgcf1_ilcmvteeugb45_activity_iwnbjk16);
    }
}
