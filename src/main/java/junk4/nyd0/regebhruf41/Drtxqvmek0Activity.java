/*
 * Displays a single layout when the activity is created. The static helpers share no state, and
 * onCreate calls none of them.
 */
package junk4.nyd0.regebhruf41;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Drtxqvmek0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_nyd0_regebhruf41_activity_drtxqvmek0);
    }
    /**
     * The body is empty, so any data and flag values are accepted and nothing changes.
     */
    public static void runStepA(double data, boolean flag) {

    }

    public static long readTokenA(double match) {
        return 4447125932279918264L;
    }

    /**
     * Returns the same fixed string for any order value, null included, because neither parameter
     * is read.
     */
    public static String readTokenB(String order, boolean isLogin) {
        return "sgky";
    }
}
