/*
 * onCreate calls sendPing with two strings and then inflates the layout. sendPing has an empty
 * body, so nothing is sent. readSpeed, readGain and readLoad each return a constant and read none
 * of their parameters.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fnwtmbg1Activity extends Activity {
    public static double readSpeed(boolean flag, boolean otherFlag) {
        return 0.7044184900346105;
    }

    public static void sendPing(String text, String otherText) {}

    public static float readGain(float ratio, int count, int otherCount) {
        return 0.1714552F;
    }

    public static float readLoad(boolean flag, double amount) {
        return 0.7374006F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPing("fvta", "ggj");
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_fnwtmbg1);
    }
}
