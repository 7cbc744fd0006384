/*
 * Inflates its layout and then calls a size helper, which returns the same int for any float flag.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Oahotd23Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_oahotd23);
        getSize((0.19573778f));
    }

    public static int getSize(float flag) {
        return 201884094;
    }

}
