/*
 * An activity that only inflates its layout in onCreate. Its static helpers are not called from
 * onCreate, and each one returns a fixed result.
 */
package junk8.gxr1.ejgcbollbhthci113;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bckgog0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gxr1_ejgcbollbhthci113_activity_bckgog0);
    }

    /**
     * Returns false for every count, ratio and limit, because no argument is compared.
     */
    public static boolean checkThreshold(int count, double ratio, int limit) {
        return false;
    }

    /**
     * The body is empty, so a call leaves everything as it was.
     */
    public static void resetState() {
    }

    public static boolean checkRange(int lo, int hi) {
        return false;
    }
}
