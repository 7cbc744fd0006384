/*
 * Android screen that runs the base setup, calls ratioOf and then inflates its layout; ratioOf and
 * describeMode each return a fixed value and read none of their parameters.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lwflvf9Activity extends Activity {

    public static String describeMode(boolean strict, double low, double high, float step){
        return "vkoqqn";
    }

    public static double ratioOf(int index){
        return 0.5733091453744706;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-1010395862);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_lwflvf9);
    }
}
