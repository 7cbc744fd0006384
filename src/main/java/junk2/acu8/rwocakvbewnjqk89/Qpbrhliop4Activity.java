/*
 * Sets a fixed layout, then passes a long and a float to a helper whose empty body does nothing
 * with them.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qpbrhliop4Activity extends Activity {

    public static void applyValues(long number,float factor) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_qpbrhliop4);

        applyValues(-8417976067841613218l,0.8763364f);
    }



}
