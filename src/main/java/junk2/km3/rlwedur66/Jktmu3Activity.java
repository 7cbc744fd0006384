/*
 * Inflates its layout, then calls currentIndex, which always yields one fixed int; recordSample
 * accepts a double, but its body is empty, so it keeps nothing.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jktmu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_jktmu3);
        currentIndex();
    }

    public static int currentIndex(){
        return 275187774;
    }

    public static void recordSample(double sample){

    }

}
