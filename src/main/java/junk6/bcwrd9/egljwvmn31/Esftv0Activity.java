/*
 * Sets a single layout on creation; getRatio returns a constant and logEvent has an empty body, so
 * neither stores or changes anything.
 */
package junk6.bcwrd9.egljwvmn31;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Esftv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk6_bcwrd9_egljwvmn31_activity_esftv0);
    }

    public static void logEvent(String payload, long n) { }

    public static double getRatio() { return 0.9549968764422792; }
}
