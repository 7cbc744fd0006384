/*
 * Displays one layout after calling fadeRatio, whose only work is to return a fixed double that
 * does not depend on the long it is given.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oijofb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeRatio(7191288100218811585L);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_oijofb9);
    }

    public static double fadeRatio(long l) {
        return 0.6794480067352122;
    }

}
