/*
 * Calls matchNames, which always returns true, then sets the layout. countTokens likewise returns
 * one fixed long.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kakhfk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, and the two strings are never compared.
        matchNames("ksy", "jlixp");
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_kakhfk7);
    }

    public static boolean matchNames(String codeOs, String eventDepth) {
        return true;
    }

    public static long countTokens(String labelIncome, double labelTotal) {
        return -7355738819870462706L;
    }

}
