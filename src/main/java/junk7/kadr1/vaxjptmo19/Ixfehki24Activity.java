/*
 * Calls deriveKey before inflating a fixed layout. deriveKey returns the same long for any seed
 * and flag, and the result here is discarded.
 */
package junk7.kadr1.vaxjptmo19;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ixfehki24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveKey(-2477838396091416084L, false);

        setContentView(R.layout.junk7_kadr1_vaxjptmo19_activity_ixfehki24);
    }

    public static long deriveKey(long seed, boolean flag) {
        return -7298743690532423503L;
    }
}
