/*
 * Displays one layout after calling gainRatio, which returns a fixed double. mixLevel returns a
 * constant int and does not combine the long and double it receives.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sifgx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainRatio();
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_sifgx8);
    }

    public static int mixLevel(long l, double d) {
        return -354395887;
    }

    public static double gainRatio() {
        return 0.9964278567914144;
    }

}
