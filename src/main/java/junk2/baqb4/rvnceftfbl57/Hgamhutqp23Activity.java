/*
 * Inflates a fixed layout and then calls a helper that returns a literal string, which onCreate
 * does not keep.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hgamhutqp23Activity extends Activity {

    public static java.lang.String computeString() {
        return "vxgbelxya";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_hgamhutqp23);

        computeString();
    }



}
