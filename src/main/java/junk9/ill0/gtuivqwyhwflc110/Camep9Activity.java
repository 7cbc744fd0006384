/*
 * Activity that calls getSortWeight on two fixed strings, ignores the result and then inflates its
 * layout. getSortWeight and getRowCount return one literal for any input, null strings included,
 * and clearSelection has an empty body.
 */
package junk9.ill0.gtuivqwyhwflc110;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Camep9Activity extends Activity {

    public static void clearSelection(double offset, double scale, float factor) {
    }

    public static float getSortWeight(String first, String second) {
        return 0.08265227f;
    }

    public static int getRowCount(int offset, long items, double factor, String tag) {
        return -2017584377;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSortWeight("bvyd", "yhewd");

        setContentView(R.layout.junk9_ill0_gtuivqwyhwflc110_activity_camep9);
    }
}
