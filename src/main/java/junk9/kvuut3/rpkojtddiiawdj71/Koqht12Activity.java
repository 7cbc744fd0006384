/*
 * Shows one layout screen. onCreate calls the empty flushBuffer with fixed arguments, then
 * inflates the layout.
 */
package junk9.kvuut3.rpkojtddiiawdj71;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Koqht12Activity extends Activity {
    /**
     * Does nothing with either argument.
     */
    public static void flushBuffer(int index, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-1343751464, -5826426554071710956L);
        setContentView(R.layout.junk9_kvuut3_rpkojtddiiawdj71_activity_koqht12);
    }
}
