/*
 * Inflates one fixed layout in onCreate after calling resetState, whose empty body leaves nothing
 * to reset.
 */
package junk1.gan3.ffcgmsmuyei106;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Akdysaah7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_gan3_ffcgmsmuyei106_activity_akdysaah7);
    }

    public static void resetState() {
    }

    /**
     * Ignores all four arguments, so any input, null seed4 included, yields the same int.
     */
    public static int computeCode(boolean gate1, int bias2, long weight3, String seed4) {
        return -1563536185;
    }
}
