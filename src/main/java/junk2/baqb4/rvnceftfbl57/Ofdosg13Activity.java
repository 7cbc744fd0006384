/*
 * Sets a fixed layout on creation after calling a helper whose empty body ignores the float, int
 * and two doubles it gets. The other helpers return literals that do not depend on their
 * parameters, so any input yields the same values.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ofdosg13Activity extends Activity {

    public static boolean computeBoolean(double value,double secondValue,long number,double thirdValue) {
        return true;
    }

    public static boolean computeBooleanTwo(long number,int count,long secondNumber,long thirdNumber) {
        return false;
    }

    public static java.lang.String computeString(long number) {
        return "xlblbe";
    }

    public static void applyValues(float factor,int count,double value,double secondValue) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        applyValues(0.83025724f,1254219871,0.4697541613371594d,0.7643313705622606d);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_ofdosg13);
    }



}
