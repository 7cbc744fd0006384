/*
 * An activity that only inflates its layout. Its four static helpers are not called from onCreate,
 * and each returns a fixed value.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dbfjlll10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_dbfjlll10);
    }

    public static int readCounter() {
        return -1257433433;
    }

    public static long combineStamps(long a, long b) {
        return 1810824729241936547L;
    }

    /**
     * Returns false even when lo is below hi, because the bounds and mode are never compared.
     */
    public static boolean isInRange(double lo, double hi, int mode) {
        return false;
    }

    public static int mapIndex(int level) {
        return -721431594;
    }
}
