/*
 * Calls makeToken before inflating a fixed layout on creation and discards the token. The five
 * static helpers each return a constant: three ignore the arguments they take, and titleText and
 * defaultWeight take none.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nhccptca25Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(false, 0.4923065189490159d);
        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_nhccptca25);
    }

    public static String titleText() { return "xcltl"; }

    public static int selectBucket(long stamp, boolean toggle, double ratio, boolean toggleAgain) { return 1282078901; }

    public static long makeToken(boolean flag, double weight) { return -6181600707395558997L; }

    public static double defaultWeight() { return 0.922856758408235d; }

    public static int combineFlags(boolean toggle, boolean toggleAgain) { return -604578943; }
}
