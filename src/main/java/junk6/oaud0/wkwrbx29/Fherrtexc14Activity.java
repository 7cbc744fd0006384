/*
 * Android screen that runs the base setup, calls notifyListeners with fixed arguments and then
 * inflates its layout; notifyListeners has an empty body, so the call changes nothing.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fherrtexc14Activity extends Activity {

    public static void notifyListeners(long id, long stamp, String name, double weight){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListeners(5144317374486181301L, 2654089311914996270L, "vxkoumqk", 0.9072773582048703);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_fherrtexc14);
    }
}
