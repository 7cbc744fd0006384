/*
 * An Activity that runs an empty static preparation step before setting its layout; the other
 * static helpers return constants, and no method reads or writes any field.
 */
package junk8.ootvi6.fudyuuboij55;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ccxbwce6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk8_ootvi6_fudyuuboij55_activity_ccxbwce6);
    }

    public static void resetState() {
    }

    /**
     * Returns false for every input, including a NaN baseline.
     */
    public static boolean checkFlag(boolean value, double baseline) {
        return false;
    }

    public static void prepareData() {
    }

    /**
     * Yields the same int for any scale.
     */
    public static int computeCode(float scale) {
        return 1964492663;
    }

    /**
     * Gives one fixed value for every tag, null included, because tag is never dereferenced.
     */
    public static int hashKey(String tag) {
        return 343503341;
    }
}
