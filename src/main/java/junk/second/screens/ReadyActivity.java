/*
 * Inflates its layout first and then calls isReady, whose result is ignored. logEvent has an empty
 * body and getRatio returns one constant, so nothing here depends on call order.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ReadyActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_hcter9);
        // isReady returns false for any input, but onCreate does not branch on it.
        isReady(8709546320582724670L, true);
    }

    public static void logEvent(float firstFloat, long longValue, double doubleValue, float secondFloat) {}

    public static boolean isReady(long longValue, boolean flag) {
        return false;
    }

    public static double getRatio(float floatValue) {
        return 0.3558160910751834d;
    }
}
