/*
 * Android screen whose onCreate first calls computeDelayMillis with fixed arguments and then
 * inflates its layout. Each static helper either returns a literal that does not depend on its
 * inputs or has an empty body.
 */
package junk7.dqu8.jglmuob101;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dldwoxco11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so no view exists yet; the arguments do not change the
        // result.
        computeDelayMillis(0.544212445708328, -694246430, 2456172607358305768L);
        setContentView(R.layout.junk7_dqu8_jglmuob101_activity_dldwoxco11);
    }

    public static long getCacheTimeout(int key) {
        return 6047359428940048891L;
    }

    public static int resolveRetryCount(int attempts, long timeout) {
        return 1767794074;
    }

    public static long computeDelayMillis(double factor, int attempts, long baseDelay) {
        return -2914999746374398762L;
    }

    public static void recordMetric(long value, int count, long timestamp) {
    }
}
