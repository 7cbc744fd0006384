/*
 * Calls lookupSlot with a fixed handle, stamp, weight and label before setting the content view;
 * every helper returns a constant, flush has an empty body, and no state links one call to
 * another.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvngtyytt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot(6658246027425643965L,2327225454802248057L,0.5969291377881424,"eomq");
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_dvngtyytt1);
    }

    public static void flush(float mask) {
    }

    public static int lookupSlot(long handle, long stamp, double weight, String label) {

        return -619475098;
    }

    public static long readToken() {

        return 2653858539041446029L;
    }

    /**
     * The digest does not depend on allow, sample, scale or tag: it is always
     * -5883077287664125593L.
     */
    public static long computeDigest(boolean allow, double sample, double scale, String tag) {

        return -5883077287664125593L;
    }

    public static boolean isOpen(int flags) {

        return true;
    }

}
