/*
 * Calls calcThreshold with literal arguments before inflating its fixed layout; both static
 * helpers ignore their parameters and return constants.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fswdj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcThreshold(-1374373177810231665L, true, -88521062421919202L, 0.3295014f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_fswdj4);
    }

    public static double calcThreshold(long default1, boolean seed2, long default3, float seed4) {
        return 0.4863922304491398;
    }

    /**
     * Returns true for every seed4 and seed5, NaN included.
     */
    public static boolean isReady(boolean seed4, float seed5) {
        return true;
    }
}
