/*
 * Android screen that calls getDiscountFactor before inflating its layout. The static tax and
 * discount helpers return literals that do not depend on their arguments, and setExpressMode has
 * an empty body.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fcjptcsu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscountFactor();
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_fcjptcsu2);
    }

    public static double computeTaxRate(int baseAmount, int region, double rate) {
        return 0.05129666128616961;
    }

    public static float getDiscountFactor() {
        return 0.70036274f;
    }

    public static void setExpressMode(boolean enabled) {
    }
}
