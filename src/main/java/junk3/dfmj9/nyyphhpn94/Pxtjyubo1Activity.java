/*
 * Displays one layout after calling isSeekable, which keeps no state and answers false for every
 * float it receives, including NaN.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxtjyubo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSeekable(0.007274449f);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_pxtjyubo1);
    }

    public static boolean isSeekable(float f) {
        return false;
    }

}
