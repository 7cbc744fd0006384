/*
 * On creation, calls pickLabel and discards its String, then inflates a fixed layout; all four
 * pick methods take no arguments, and each returns one constant.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Erbncy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not stored, so this call has no effect on the screen.
        pickLabel();
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_erbncy8);
    }

    public static int pickCode() {
        return 238140426;
    }

    public static double pickRatio() {
        return 0.4792354689544498;
    }

    public static String pickLabel() {
        return "dhtlnn";
    }

    public static float pickFactor() {
        return 0.15992224f;
    }
}
