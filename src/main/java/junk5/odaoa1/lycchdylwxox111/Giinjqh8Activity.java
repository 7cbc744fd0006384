/*
 * On creation this activity calls tallyRows with fixed arguments and then inflates its layout.
 * mixRate, estimateTotal and tallyRows each return a constant and read none of their parameters,
 * so their results never depend on input.
 */
package junk5.odaoa1.lycchdylwxox111;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Giinjqh8Activity extends Activity {
    public static float mixRate(long value, String text, float ratio) {
        return 0.1480782F;
    }

    public static double estimateTotal(long value, long otherValue, int count, int otherCount) {
        return 0.16163739592194248;
    }

    public static long tallyRows(boolean flag, String text, String otherText, double amount) {
        return -1162217196609510571L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyRows(true, "ocgkddddsc", "vimkmjrl", 0.7504323111988579);
        setContentView(R.layout.junk5_odaoa1_lycchdylwxox111_activity_giinjqh8);
    }
}
