/*
 * An activity that calls deriveSeed with four literal arguments, drops the long it returns, and
 * sets its layout.
 */
package junk8.iuictj9.stufn63;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Etuhtx21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(-141087452964143944L, 0.6355378f, false, 0.8502185f);
        setContentView(R.layout.junk8_iuictj9_stufn63_activity_etuhtx21);
    }

    public static long deriveSeed(long delta, float factor, boolean strict, float scale) {
        return -8013259980134186467L;
    }

    /**
     * Gives the same long for every seed, factor, tag and limit. A null tag is never dereferenced.
     */
    public static long deriveOffset(long seed, float factor, String tag, int limit) {
        return -1472127302046255616L;
    }
}
