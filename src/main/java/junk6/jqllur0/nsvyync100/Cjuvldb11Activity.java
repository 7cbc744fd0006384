/*
 * Activity that samples a value from literal arguments on creation, discards it, and inflates its
 * layout; isEnabledFor is always true and flushBuffer is empty.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cjuvldb11Activity extends Activity {

    public static boolean isEnabledFor(boolean expired, String code, int size) {
        return true;
    }

    public static void flushBuffer() { }

    /**
     * Same double for any factor, optFloat and rate.
     */
    public static double sampleValue(float factor, float optFloat, long rate) {
        return 0.9355100893021565;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Cjuvldb11Activity.sampleValue(0.77026063F, 0.6602904F, -6910543909740832558L);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_cjuvldb11);
    }

}
