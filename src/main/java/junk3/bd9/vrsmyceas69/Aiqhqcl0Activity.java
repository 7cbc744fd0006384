/*
 * Displays one layout after calling scaleTime, which returns a fixed double regardless of the long
 * it is passed. timeoutMillis likewise returns one constant long and takes no input.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aiqhqcl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTime(8188538729356965974L);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_aiqhqcl0);
    }

    public static double scaleTime(long l) {
        return 0.8933287451461542;
    }

    public static long timeoutMillis() {
        return 5079674302417825387L;
    }

}
