/*
 * Calls evaluateScore with a literal string and float, ignores the returned double, then inflates
 * a fixed layout.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jsvpwhui10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("nkjsvksygt", 0.7649806f);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_jsvpwhui10);
    }

    /**
     * Returns one fixed double; seed1 may be null because it is never read.
     */
    public static double evaluateScore(String seed1, float seed2) {
        return 0.7917999035194344;
    }
}
