/*
 * Activity whose onCreate calls toCode(true) and then inflates its layout. Each of the five static
 * helpers returns one fixed value of its declared type without reading its arguments, so callers
 * get the same result for any input.
 */
package junk6.towmb4.uwnyxduivrg20;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jqpktniq4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The result is not kept; toCode returns the same int whether flag is true or false.
toCode(true);
        setContentView(R.layout.junk6_towmb4_uwnyxduivrg20_activity_jqpktniq4);

    }

    
    public static String formatValue(double value) {
        return "ilim";
    }


    /**
     * Nothing is divided by count, so a zero or negative count is accepted and still yields the
     * same double.
     */
    public static double measureRate(long time, int count, long base) {
        return 0.532267499092888;
    }


    public static String describeState(float level, long time) {
        return "weseh";
    }


    /**
     * a, b and c are not read, so overflow or NaN in them cannot reach the result.
     */
    public static double calculateFactor(int a, int b, float c) {
        return 0.03571453223563359;
    }


    public static int toCode(boolean flag) {
        return -1741374773;
    }
}
