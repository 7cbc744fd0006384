package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wrput8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidCode(0.13314074830999456, "kfebwsqm");

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_wrput8);
    }

    /**
     * Returns false for every weight and string, null included, so no input passes.
     */
    public static boolean isValidCode(double weight, String errorStr) {
        return false;
    }

}
