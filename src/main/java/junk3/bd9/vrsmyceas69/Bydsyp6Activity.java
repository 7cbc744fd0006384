/*
 * Displays one layout after onCreate calls configureFlags, whose body is empty. The other static
 * helpers compute nothing from their parameters: isEnabled always yields true, and formatLabel,
 * computeCount and describeValue each return a single fixed value.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bydsyp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlags(515563443, false, false, 0.19090059954478933);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_bydsyp6);
    }

    public static void configureFlags(int i, boolean flag, boolean flag1, double d) {
    }

    public static boolean isEnabled(int i, double d, boolean flag) {
        return true;
    }

    public static String formatLabel(String s, long l, int i) {
        return "wprkuu";
    }

    public static int computeCount(double d, int i, String s, double d1) {
        return 945016116;
    }

    public static String describeValue(double d) {
        return "eempx";
    }

}
