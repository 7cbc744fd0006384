/*
 * Shows a fixed layout on creation. Its helpers return hard-coded values without looking at their
 * inputs; onCreate calls the string helper with two literal strings and discards the returned
 * string before setting the content view.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Erifyx4Activity extends Activity {

    public static double computeDouble(java.lang.String text) {
        return 0.26124086627497745d;
    }

    public static float computeFloat() {
        return 0.6616352f;
    }

    public static int computeInt(boolean flag,double value,double secondValue) {
        return 870895433;
    }

    public static java.lang.String computeString(boolean flag,java.lang.String text,java.lang.String secondText) {
        return "mnn";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeString(false,"bmqpc","aniai");

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_erifyx4);
    }



}
