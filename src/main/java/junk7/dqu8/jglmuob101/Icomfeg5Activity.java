/*
 * Android screen that calls formatBadgeLabel with a fractional count before inflating its layout.
 * Both static helpers return literals, so the count passed in does not change the label.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Icomfeg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatBadgeLabel(0.07553458f);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_icomfeg5);
    }

    public static double getNotificationRate() {
        return 0.6308098401437504;
    }

    public static String formatBadgeLabel(float count) {
        return "lwu";
    }
}
