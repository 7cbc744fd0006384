/*
 * Calls toggleMode(false), whose empty body changes no mode, then inflates a fixed layout.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ywcoi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_ywcoi9);
    }

    /**
     * No state flips, whether seed1 is true or false.
     */
    public static void toggleMode(boolean seed1) {
    }
}
