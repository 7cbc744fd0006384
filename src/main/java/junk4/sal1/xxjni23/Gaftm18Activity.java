/*
 * Android activity that only inflates its layout in onCreate; none of its static helpers is called
 * from it, and each returns a fixed value or, for logEvent, does nothing.
 */
package junk4.sal1.xxjni23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gaftm18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sal1_xxjni23_activity_gaftm18);
    }

    public static double sampleLevel() {
        return 0.9516653037281956;
    }

    public static void logEvent(long name, String limit) {}

    public static double scoreValue(int gain, boolean flag, float tag, double limit) {
        return 0.6662751340319342;
    }

    public static float adjustGain(float count) {
        return 0.17497551f;
    }
}
