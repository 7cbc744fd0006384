/*
 * Calls labelText and then inflates its layout, without storing labelText's result. labelText and
 * readFloat return constants whatever their arguments, and recordValues does nothing.
 */
package junk9.mbifjk7.rdtvcevfwad17;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Opeugfes5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText(8111053360514521108L, true, 307703909);
        setContentView(R.layout.junk9_mbifjk7_rdtvcevfwad17_activity_opeugfes5);
    }

    public static String labelText(long id, boolean readFlag, int code) {
        return "ljtyngpa";
    }

    public static float readFloat(String tag, double threshold, long id) {
        return 0.6258075F;
    }

    /**
     * Has an empty body, so any arguments are accepted, a null label included.
     */
    public static void recordValues(float score, String label, float nextScore) {
    }
}
