/*
 * On creation it calls averageLevel and inflates a layout. averageLevel, roundStamp and countHits
 * return constants whatever their input, and toggleFlag does nothing, so no flag or level is kept
 * between calls.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LevelActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, and the call touches no views, so it could run after
        // setContentView with the same outcome.
        averageLevel(1809608525, -641218934, -3702480313979780244L);
        setContentView(R.layout.junk6_qqyby4_sclwqeq87_activity_vkxfptsgm0);
    }

    public static float averageLevel(int firstInt, int secondInt, long longValue) {
        return 0.94904995f;
    }

    public static void toggleFlag(boolean flag) {}

    public static long roundStamp(double doubleValue) {
        return -8572502365540085392L;
    }

    public static int countHits(long longValue, boolean flag) {
        return 53882738;
    }
}
