/*
 * Passes a literal double to logValue, which has an empty body and records nothing, then inflates
 * a fixed layout.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qtgregc24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue(0.8244412053435869);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_qtgregc24);
    }

    public static void logValue(double seed1) {
    }
}
