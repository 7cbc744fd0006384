/*
 * onCreate calls readSuffix and then inflates the layout. readPrefix returns a fixed string and
 * readSuffix a fixed negative int, and neither reads any of its parameters.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Rmfefqv0Activity extends Activity {
    public static String readPrefix(int count, long value, long otherValue) {
        return "etmkcefu";
    }

    public static int readSuffix(float ratio, String text, int count, String otherText) {
        return -988427676;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSuffix(0.5073651F, "qoyxibbde", 1127335417, "qodpokfy");
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_rmfefqv0);
    }
}
