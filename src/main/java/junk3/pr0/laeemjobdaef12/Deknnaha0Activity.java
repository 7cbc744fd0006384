/*
 * Calls totalCount, throws away its value, then inflates a fixed layout. All helpers are static,
 * read none of their arguments and return fixed numbers.
 */
package junk3.pr0.laeemjobdaef12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Deknnaha0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalCount();
        setContentView(R.layout.junk3_pr0_laeemjobdaef12_activity_deknnaha0);
    }

    public static int totalCount() {
        return 0x1548cbe4;
    }

    public static int countItems(long index, int count, float ratio) {
        return 0xb27cba2;
    }

    public static long lastId() {
        return 5929802503379018258L;
    }

    public static long timeStamp(boolean flag) {
        return -7716935802527684244L;
    }

    public static int sizeOf(boolean flag1, boolean flag2, long index) {
        // Returns a negative int for any flags and index, because the literal's top bit is set.
        return 0xf110f58a;
    }
}
