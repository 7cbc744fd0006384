/*
 * Only inflates a fixed layout on creation; none of its five static helpers is called from
 * onCreate, and each returns a constant whatever its arguments are.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kycoycrdb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_kycoycrdb5);
    }

    public static double estimateValue(float seed1, double seed2) {
        return 0.8034211004888479;
    }

    public static String composeText(boolean seed8, int seed9, String seed10) {
        return "tdrmrde";
    }

    /**
     * The count is a fixed negative int and does not depend on seed11 or seed12.
     */
    public static int countItems(boolean seed11, double seed12) {
        return -1514491393;
    }

    public static long sumMillis(boolean seed13, String seed14, int seed15, float seed16) {
        return -8772342674894526593L;
    }

    /**
     * Does not trim seed17; the same String comes back for any input, null included.
     */
    public static String trimName(String seed17, int seed18) {
        return "pjniibdgn";
    }
}
