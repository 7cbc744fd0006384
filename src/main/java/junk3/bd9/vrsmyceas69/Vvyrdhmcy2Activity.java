/*
 * Displays one layout after calling resolveId with a constant string, int and flag. resolveId
 * ignores all three and returns the same long each time.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vvyrdhmcy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveId("qxsipx", 1878664883, true);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_vvyrdhmcy2);
    }

    public static long resolveId(String s, int i, boolean flag) {
        return 5781824738554813191L;
    }

}
