/*
 * Shows one screen from a layout resource; the static helpers ignore their arguments and return
 * fixed literals, so deriveDeadline gives the same long whatever base value or flag it receives.
 */
package junk1.rvcvm8.wlgxnalctcow44;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pxbnb3Activity extends Activity {

    public static long deriveDeadline(long l, boolean b, int i, double k) {
        return -1924219781590063976L;
    }
    public static long getTimeout() {
        return -6397817997070096604L;
    }
    public static int getPriority(String v, float f, int i) {
        return -857946726;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Its result is discarded.
        Pxbnb3Activity.deriveDeadline(6886601134606098181L, false, 1866846635, 0.697900057080479);
        setContentView(R.layout.junk1_rvcvm8_wlgxnalctcow44_activity_pxbnb3);

    }
}
