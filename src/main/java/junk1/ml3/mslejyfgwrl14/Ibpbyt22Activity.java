/*
 * Displays one layout-backed screen. onCreate calls updateTimer, whose body is empty, then
 * inflates the layout. validateInput returns true for every value and limit, and the remaining
 * helpers have empty bodies.
 */
package junk1.ml3.mslejyfgwrl14;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ibpbyt22Activity extends Activity {

    public static void sendNotice(String message, int code, int flags) {

    }

    public static void updateTimer(float interval, long time) {

    }

    public static void logMetric(String name, float value, long time, float weight) {

    }

    public static boolean validateInput(float value, int limit) {

        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState); Ibpbyt22Activity.updateTimer(0.66064674F, -999825209504306487L); setContentView(R.layout.junk1_ml3_mslejyfgwrl14_activity_ibpbyt22); }
}
