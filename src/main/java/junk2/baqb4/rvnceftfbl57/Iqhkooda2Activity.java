/*
 * Sets a fixed layout, then calls a helper that returns the same int for either flag value and
 * ignores it.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Iqhkooda2Activity extends Activity {

    public static int computeInt(boolean flag) {
        return -1850780926;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_iqhkooda2);

        computeInt(false);
    }



}
