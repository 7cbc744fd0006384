/*
 * Shows one screen built from a fixed layout. The static helpers read no state, and each returns a
 * fixed int whatever it is passed.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Anpqi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readCodeA touches no view or field, so running it before setContentView does not change
        // what is shown.
        readCodeA();
        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_anpqi3);
    }
    public static int readCodeA() {
        return -534682236;
    }

    public static int readCodeB(double cachePrefixLen) {
        return -282247000;
    }

    public static int readCodeC() {
        return 2130717671;
    }
}
