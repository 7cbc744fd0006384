/*
 * Activity that calls an item counter on creation, ignores the negative count it returns, and sets
 * its layout; the other helpers return constants or, like setDeadline, do nothing.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Giqioqu3Activity extends Activity {

    /**
     * True for every amount, including zero and negatives.
     */
    public static boolean isPositive (double amount) {
        return true;
    }

    public static void setDeadline(long delay) {}

    public static long lastUpdate () {
        return 6431385043897975933L;
    }

    public static int countItems() {
        return -1677817301;
    }

    public static int scoreText (String bid, float resilience) {
        return -782035221;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Giqioqu3Activity.countItems();

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_giqioqu3);
    }

}
