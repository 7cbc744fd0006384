/*
 * Activity that calls getRefreshInterval, drops the value and inflates its layout.
 * getRefreshInterval and getFeedLimit each return a fixed literal, and getFeedLimit ignores the
 * priority it receives.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pfuvnk2Activity extends Activity {

    public static int getFeedLimit(float priority) {
        return -346263618;
    }

    public static double getRefreshInterval() {
        return 0.7995901503777525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRefreshInterval();

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_pfuvnk2);
    }
}
