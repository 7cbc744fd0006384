/*
 * Sets up one screen. Unlike most activities here, it inflates the layout first and calls
 * adjustLevel afterwards. The static helpers ignore their arguments and return fixed values.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fjmaxpyd2Activity extends Activity {
    public static int pickCode(int count, String text, boolean flag, boolean otherFlag) {
        return 1204251946;
    }

    public static int adjustLevel(long value, float ratio) {
        return -1341956642;
    }

    public static long readStamp() {
        return -6524253928461147495L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_fjmaxpyd2);
        // adjustLevel returns the same int for any input, so running it after setContentView
        // leaves the view unchanged.
        adjustLevel(4636151571702303177L, 0.62576514F);
    }
}
