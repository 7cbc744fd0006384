/*
 * Activity that sets its layout, then runs an entry check on literal arguments and ignores the
 * false it always gets back.
 */
package junk6.jqllur0.nsvyync100;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Caiur4Activity extends Activity {

    /**
     * No body, so calling it clears nothing.
     */
    public static void clearCache () {}

    public static boolean checkEntry(String message, long timeout) {
        return false;
    }

    public static double computeLoad(boolean shouldRetry, boolean couldFail) {
        return 0.35830937234512106;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jqllur0_nsvyync100_activity_caiur4);

        Caiur4Activity.checkEntry("akdil", 427873304540820167L);
    }

}
