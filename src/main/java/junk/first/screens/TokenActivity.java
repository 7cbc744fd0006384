/*
 * Calls fetchToken during onCreate, ignores its long result, then shows the layout. The static
 * helpers share no state and each returns one constant, with isValid true for any input, null text
 * included.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TokenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling fetchToken before setContentView has no effect on the views, since it touches
        // none.
        fetchToken(0.2301660410809414d, -1358309822, true);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_fiagtokyq2);
    }

    public static long fetchToken(double doubleValue, int intValue, boolean flag) {
        return -7583247804124365695L;
    }

    public static double measureRatio(float floatValue, int intValue) {
        return 0.5676819092368618d;
    }

    public static boolean isValid(double doubleValue, String text, long longValue) {
        return true;
    }
}
