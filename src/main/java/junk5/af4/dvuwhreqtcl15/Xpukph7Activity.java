package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xpukph7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeMode(false, "lvimh");

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_xpukph7);
    }

    /**
     * Neither the flag nor p influences the returned string.
     */
    public static String describeMode(boolean value, String p) {
        return "oecg";
    }

    public static float baseRate() {
        return 0.54173154F;
    }

}
