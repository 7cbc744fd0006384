/*
 * Only inflates its layout. onCreate does not call isAvailable, which answers true for any string,
 * float and flag.
 */
package junk3.dfmj9.nyyphhpn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Shmmqt23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dfmj9_nyyphhpn94_activity_shmmqt23);
    }

    public static boolean isAvailable(String s, float f, boolean flag) {
        return true;
    }

}
