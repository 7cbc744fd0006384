/*
 * Sets its layout after calling a message method with fixed arguments; showMessage has an empty
 * body and displays nothing.
 */
package junk5.vciovh4.mdrbn43;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lmewdo18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("sxjhyt", (-1759503093), (0.4250859f));
        setContentView(R.layout.junk5_vciovh4_mdrbn43_activity_lmewdo18);
    }

    public static double getAngle(boolean angle, int angle1, int scale, boolean end) {
        return 0.3837960365262374;
    }

    public static void showMessage(String total, int type, float flag) {
    }

    /**
     * Returns false for every string, including null or empty.
     */
    public static boolean isValid(String x) {
        return false;
    }

}
