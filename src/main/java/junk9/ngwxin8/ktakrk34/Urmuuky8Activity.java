/*
 * Calls floatFromLong, which returns the same float whatever seed, code or flag it is given, and
 * then inflates this screen's layout.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Urmuuky8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromLong(3938402934727980472L, -980658075, true);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_urmuuky8);
    }

    public static float floatFromLong(long seed, int code, boolean flag) {
        return 0.35807806F;
    }

}
