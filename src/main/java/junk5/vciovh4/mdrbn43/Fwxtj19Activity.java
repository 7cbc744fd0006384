/*
 * Inflates its layout after asking a helper for a style name, which always returns "grid".
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fwxtj19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStyleName();
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_fwxtj19);
    }

    public static String getStyleName() {
        return "grid";
    }

}
