/*
 * Displays one layout after calling centerPan. startPan, endPan and centerPan each return a fixed
 * float, and endPan ignores its double. isStereo answers true for any long and flag.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pquwpn19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerPan();
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_pquwpn19);
    }

    public static float startPan() {
        return 0.7329357f;
    }

    public static float endPan(double d) {
        return 0.8133446f;
    }

    public static float centerPan() {
        return 0.35101402f;
    }

    public static boolean isStereo(long l, boolean flag) {
        return true;
    }

}
