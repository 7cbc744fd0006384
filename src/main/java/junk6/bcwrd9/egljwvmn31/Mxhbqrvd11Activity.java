/*
 * Inflates one layout when created and afterwards calls getTimeout, which returns a fixed negative
 * long for any level.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mxhbqrvd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_mxhbqrvd11);
        getTimeout(713548689);
    }

    public static long getTimeout(int level) { return -2436585303151750952L; }
}
