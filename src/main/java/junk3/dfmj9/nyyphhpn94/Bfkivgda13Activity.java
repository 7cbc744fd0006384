/*
 * Displays one layout after calling isReady, which answers true for every argument combination, so
 * the check never gates the setContentView call that follows.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bfkivgda13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(828011164, false, -1199169798, 0.19369662f);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_bfkivgda13);
    }

    public static boolean isReady(int i, boolean flag, int i1, float f) {
        return true;
    }

}
