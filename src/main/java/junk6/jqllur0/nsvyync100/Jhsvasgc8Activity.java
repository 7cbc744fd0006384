/*
 * Activity that calls an alert method with literal values on creation and then inflates its
 * layout; the alert body is empty, so no alert appears, and the remaining helpers return constants
 * or do nothing.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jhsvasgc8Activity extends Activity {

    public static void toggleDebug(boolean shouldLog) {}

    /**
     * Fixed size returned on each call.
     */
    public static int getBatchSize () {
        return 1974962099;
    }

    public static long getSessionStamp () {
        return 4843864500901146063L;
    }

    public static void showAlert (float strength, double ratio, String name) { }

    public static String tagFor(float volume, long deadline, int retries) {
        return "drptbkxi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Jhsvasgc8Activity.showAlert(0.22216737F, 0.11576997160102764, "djek");

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_jhsvasgc8);
    }

}
