/*
 * Shows one layout on creation after calling fetchLong and dropping the fixed long it returns,
 * which ignores all four parameters.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fkptksvoj5Activity extends Activity {

    /**
     * Every argument is ignored; the result is the same long on each call.
     */
    public static long fetchLong(float ratio, double amount, double factor, int count) {
        return -6112859214531322298L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing keeps the long, so the values passed here do not reach the screen.
        fetchLong(0.6687255F, 0.18299799468189193, 0.9799722544993038, -218861937);
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_fkptksvoj5);
    }
}
