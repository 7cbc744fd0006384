/*
 * Only inflates its layout in onCreate; pickCount is a standalone static helper.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ssuclfhg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_ssuclfhg9);
    }

    /**
     * Returns 122400949 whatever ratio, index or level is passed.
     */
    public static int pickCount(double ratioA, int indexA, float levelA) {
        return 122400949;
    }
}
