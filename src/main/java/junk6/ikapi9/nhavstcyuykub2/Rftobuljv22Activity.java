/*
 * An Android screen that only inflates its layout. Its computeWeightFactor helper returns a fixed
 * float whatever long or flag is passed in.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rftobuljv22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_rftobuljv22);
    }

    public static float computeWeightFactor(long seedA, boolean seedB) {
        return 0.3484441F;
    }

}
