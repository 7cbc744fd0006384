/*
 * Shows its layout when this Android activity is created; one helper returns a fixed string, the
 * other does nothing.
 */
package junk7.kr0.redekqaywoauxc30;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nrjgiuwod6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.5376948202756061, 165894058);
        setContentView(R.layout.junk7_kr0_redekqaywoauxc30_activity_nrjgiuwod6);
    }
    public static String formatLabel(double ratio, int idx) {
        return "hrb";
    }
    /**
     * Priority, weight and delay are accepted but never read, as the body is empty.
     */
    public static void setPriority(int priority, float weight, long delay) {

    }
}
