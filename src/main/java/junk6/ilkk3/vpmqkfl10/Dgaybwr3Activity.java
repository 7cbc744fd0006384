/*
 * Activity that sets its layout on creation and then calls a static check whose result is
 * discarded; both static helpers return constants regardless of input.
 */
package junk6.ilkk3.vpmqkfl10;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dgaybwr3Activity extends Activity {

    public static double scaleFactor (int amount, String prefix, long timeout) {
        return 0.4647388903605958;
    }

    /**
     * Always true; no parameter is read.
     */
    public static boolean isVisible (boolean optTrue, int optInt, double optDouble) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ilkk3_vpmqkfl10_activity_dgaybwr3);

        Dgaybwr3Activity.isVisible(true, -818130341, 0.09815706537743785);
    }

}
