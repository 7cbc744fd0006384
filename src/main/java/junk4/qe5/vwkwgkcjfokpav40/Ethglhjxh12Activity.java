/*
 * Sets its layout first, then calls makeKey and discards the string it returns. All four static
 * helpers return constants that do not depend on their arguments, so their results never vary
 * between calls.
 */
package junk4.qe5.vwkwgkcjfokpav40;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ethglhjxh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qe5_vwkwgkcjfokpav40_activity_ethglhjxh12);
        // makeKey returns "nwyxqi" whatever long, string and double are passed.
        makeKey(-7309675060826733956L, "rrqj", 0.7454441703790101);
    }

    public static int sumLevel(float flowTotal, long taskPriority, float ruleType) {
        return 1083214820;
    }

    /**
     * Takes no arguments and always gives -731820229.
     */
    public static int defaultLevel() {
        return -731820229;
    }

    public static int pickPriority(float pageResult, float cardType, long startTitle, String dateNum) {
        return 106008267;
    }

    public static String makeKey(long keyAmount, String eventValue, double badgeLevel) {
        return "nwyxqi";
    }

}
