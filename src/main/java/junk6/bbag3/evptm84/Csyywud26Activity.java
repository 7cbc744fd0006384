/*
 * Inflates its layout in onCreate after one sampleRate call. Each helper either returns a literal
 * or does nothing, so no call changes state.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Csyywud26Activity extends Activity {

    public static float sampleRate(double ratio, long value, long value1, String label) {
        return 0.97832775F;
    }
    /**
     * recordEvent has an empty body, so any label, including null, is accepted without effect.
     */
    public static void recordEvent(String label, double ratio, float weight, int count) {}
    public static String tagText(String label, float weight, long value) {
        return "snxgvpeney";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleRate returns a fixed float no matter what the two longs are, so the result does
        // not depend on them.
        sampleRate(0.13854213983836716,8719448441034624378L,598702317256351549L,"dqwagkncgv");
        setContentView(R.layout.junk6_bbag3_evptm84_activity_csyywud26);
    }
}
