/*
 * An activity whose onCreate calls scaleValue, discards the double it returns, and then inflates
 * its layout. Every static helper here returns a fixed constant, and none of them reads its
 * arguments.
 */
package junk8.gxr1.ejgcbollbhthci113;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fsqhp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the call happens; the result is thrown away, so nothing about the layout depends on
        // it.
        scaleValue(7561324949342476925L, -9179647969695052747L);
        setContentView(R.layout.junk8_gxr1_ejgcbollbhthci113_activity_fsqhp4);
    }

    public static double scaleValue(long a, long b) {
        return 0.14311370604715512;
    }

    public static long parseTimeout(String s) {
        return -2593047659812129442L;
    }

    public static float readGain() {
        return 0.03348428f;
    }

    public static double measureRatio(int level, String tag) {
        return 0.31381536758236295;
    }
}
