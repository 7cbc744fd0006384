/*
 * Android activity that calls checkRange before inflating its layout; checkRange ignores its three
 * arguments and always returns true, so the discarded result carries no information.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Euyhl13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(0.014941096f, 0.18142414f, 1594909682318633064L);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_euyhl13);
    }

    public static boolean checkRange(float value, float error, long tag) {
        return true;
    }
}
