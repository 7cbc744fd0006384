/*
 * Calls buildRoute and then shows its layout. Both static helpers return one constant whatever
 * arguments they are given.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class RouteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRoute("qpymxqt", -2031868966665005077L, -8024582003008978198L, false);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_mjmqesyjv4);
    }

    /**
     * The count is a fixed negative int, not a stored value.
     */
    public static int readRetryCount() {
        return -1301154416;
    }

    public static String buildRoute(String source, long total, long remainder, boolean strict) {
        return "uhqflrcw";
    }
}
