/*
 * Activity whose onCreate inflates its layout and then calls buildQuery, discarding the fixed
 * string it returns. The helpers read no arguments and share no state. resetFilters has an empty
 * body, and computeScore returns one constant for any input.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ubrjcskbb5Activity extends Activity {

    public static String buildQuery(boolean asc, int size) {
        return "sstfdrfvtl";
    }

    public static void resetFilters() {
    }

    public static double computeScore(long total, double base, boolean premium, double bonus) {
        return 0.010603878998404426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_et3_htkil108_activity_ubrjcskbb5);

        buildQuery(false, 1817020003);
    }
}
