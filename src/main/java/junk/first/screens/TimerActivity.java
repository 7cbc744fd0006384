/*
 * Calls startTimer and inflates the layout when the activity is created. startTimer has an empty
 * body and the other four static methods return fixed values, so no timer, counter or label state
 * is kept between calls.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TimerActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer(-4079271669077155162L, 0.6839503f, 0.8970548914627698d);
        setContentView(R.layout.junk6_qqw2_pmyiu38_activity_cfwhdfn4);
    }

    /**
     * None of the three arguments is stored or read.
     */
    public static void startTimer(long longValue, float floatValue, double doubleValue) {}

    public static long readCounter(int intValue, double doubleValue, String text) {
        return -5048190442145165447L;
    }

    /**
     * Returns the same string literal on every call.
     */
    public static String getLabel() {
        return "wkyhxnsd";
    }

    public static float scaleValue(long firstLong, double doubleValue, float floatValue, long secondLong) {
        return 0.49405825f;
    }

    public static float computeWeight(float floatValue, boolean flag) {
        return 0.41813082f;
    }
}
