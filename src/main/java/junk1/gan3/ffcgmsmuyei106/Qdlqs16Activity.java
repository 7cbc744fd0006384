/*
 * Calls clearCache, whose body is empty, before inflating a fixed layout; deriveHash returns one
 * constant long for any float and String.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qdlqs16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_qdlqs16);
    }

    public static void clearCache() {
    }

    /**
     * Returns the same long even for a null seed2 or a NaN seed1.
     */
    public static long deriveHash(float seed1, String seed2) {
        return -6355734470873430915L;
    }
}
