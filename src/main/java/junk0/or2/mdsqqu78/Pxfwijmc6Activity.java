/*
 * Shows one layout on creation after calling fetchLong and dropping the fixed long it returns;
 * buildText likewise ignores its inputs.
 */
package junk0.or2.mdsqqu78;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxfwijmc6Activity extends Activity {

    /**
     * Count, label and amount are ignored, so the result is one fixed string.
     */
    public static String buildText(int count, String label, double amount) {
        return "ueyehhrb";
    }

    public static long fetchLong() {
        return 2348023341025298217L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing keeps the long, so only the layout call has a lasting effect.
        fetchLong();
        setContentView(R.layout.junk0_or2_mdsqqu78_activity_pxfwijmc6);
    }
}
