/*
 * Android screen that only runs the base setup and inflates its layout; clearCache has an empty
 * body and isExpired returns true for any stamp.
 */
package junk6.oaud0.wkwrbx29;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ehspkxyf0Activity extends Activity {

    public static void clearCache(){
    }

    public static boolean isExpired(long stamp){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_oaud0_wkwrbx29_activity_ehspkxyf0);
    }
}
