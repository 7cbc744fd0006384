/*
 * Sets a fixed layout on creation after calling a helper that returns the same double for any int
 * and long passed in.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bckmugf16Activity extends Activity {

    public static double computeDouble(int count,long number) {
        return 0.7060249194784473d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeDouble(-1985194392,7166684654433320549l);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_bckmugf16);
    }



}
