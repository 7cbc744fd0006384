/*
 * Android screen that only runs the base setup and inflates its layout; getFactor returns one
 * fixed double for either strict value.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qpjth4Activity extends Activity {

    public static double getFactor(boolean strict){
        return 0.48918723334186043;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_qpjth4);
    }
}
