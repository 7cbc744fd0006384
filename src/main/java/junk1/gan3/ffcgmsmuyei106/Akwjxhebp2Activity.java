/*
 * On creation, calls computeIndex and discards its result, then inflates a fixed layout; each
 * static helper returns a constant that no argument can change.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Akwjxhebp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("bgntc", -832398557);
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_akwjxhebp2);
    }

    /**
     * Returns the same int for any seed1, including null, and any code2.
     */
    public static int computeIndex(String seed1, int code2) {
        return -1426438255;
    }

    public static int hashTimestamp(long default3) {
        return 267785694;
    }

    public static int readCounter() {
        return -232029386;
    }
}
