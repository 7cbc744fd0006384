package junk5.af4.dvuwhreqtcl15;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qpkuyp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(0.48992395F, 807724024);

        setContentView(R.layout.junk5_af4_dvuwhreqtcl15_activity_qpkuyp5);
    }

    public static void notifyChange(float text, boolean maxPages, double defaultLimit) {
    }

    public static long sampleTime() {
        return 5048761059518921384L;
    }

    /**
     * Returns true for any float, including NaN, and any int.
     */
    public static boolean checkRange(float maxTimes, int prof) {
        return true;
    }

}
