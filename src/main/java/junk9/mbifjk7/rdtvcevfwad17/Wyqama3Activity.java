/*
 * Calls computeStamp, which returns a fixed long whatever factor and tag it gets, then inflates
 * the layout. formatRecord also returns one constant string, so neither helper depends on state or
 * call order.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wyqama3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.24319235011997897, "butxrx");
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_wyqama3);
    }

    public static String formatRecord(int id, String tag, float value) {
        return "lcumr";
    }

    public static long computeStamp(double factor, String tag) {
        return -2117171296254369154L;
    }
}
