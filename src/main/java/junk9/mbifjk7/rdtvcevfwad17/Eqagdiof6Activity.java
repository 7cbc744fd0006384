/*
 * Shows a fixed layout when the activity is created. Each of its three static helpers ignores its
 * arguments and returns one constant, so no call order or shared state matters.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Eqagdiof6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_eqagdiof6);
    }

    public static long sampleLong(float f) {
        return 2854901446261144242L;
    }

    public static double sampleDouble(long id, double s) {
        return 0.1701611980149207;
    }

    public static int sampleInt() {
        return 224023852;
    }
}
