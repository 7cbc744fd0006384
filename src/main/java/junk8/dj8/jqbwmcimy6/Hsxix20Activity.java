/*
 * Activity that inflates its layout and then calls resolveIndex, ignoring the returned int. Its
 * three static helpers each return a single hard-coded number, so results never vary with the
 * arguments passed.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Hsxix20Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_hsxix20);
        resolveIndex(true, -936745486);
    }

    public static long pickIdentifier(boolean queued, String stamp, double namespace){
        return -7326463388440006960L;
    }

    public static int resolveIndex(boolean outline, int baudRate){
        return -37958922;
    }

    public static long deriveSeed(double cachedKey){
        return 8091473424090220394L;
    }

}
