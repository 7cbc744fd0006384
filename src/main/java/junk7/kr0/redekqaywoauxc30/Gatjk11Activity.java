/*
 * Displays its layout when this Android activity is created; one helper returns a fixed float and
 * the other does nothing.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gatjk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.7324850881680894, false);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_gatjk11);
    }
    /**
     * Empty body: the message is neither printed nor saved.
     */
    public static void logMessage(String message) {

    }
    public static float computeScale(double ratio, boolean flip) {
        return 0.65590507F;
    }
}
