/*
 * Calls boolFromFloat, which returns true for every score, then sets the layout. checkCombo always
 * returns false, doubleFromTexts returns one fixed double, and noteValue has an empty body.
 */
package junk9.ngwxin8.ktakrk34;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Loqdklexw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolFromFloat(0.9055026F);
        setContentView(R.layout.junk9_ngwxin8_ktakrk34_activity_loqdklexw3);
    }

    public static boolean boolFromFloat(float score) {
        return true;
    }

    public static void noteValue(float score, boolean status) {
    }

    /**
     * A null label is accepted, since no parameter is read.
     */
    public static boolean checkCombo(float score, boolean status, String label) {
        return false;
    }

    public static double doubleFromTexts(String first, String second, float score) {
        return 0.47630272414089736;
    }
}
