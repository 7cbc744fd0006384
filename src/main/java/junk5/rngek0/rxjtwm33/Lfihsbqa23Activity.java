/*
 * Calls readSlope in onCreate before inflating its layout. The five helpers keep no state and
 * ignore their arguments. readTop is a negative constant, isValid is true for any strings and
 * flags, and formatTitle, readSlope and readArea each return one fixed value.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lfihsbqa23Activity extends Activity {
    public static int readTop(int count, int otherCount, float ratio) {
        return -1762909973;
    }

    public static String formatTitle(double amount, long value) {
        return "wrons";
    }

    public static double readSlope(float ratio) {
        return 0.9341547868125475;
    }

    public static boolean isValid(String text, String otherText, boolean flag, boolean otherFlag) {
        return true;
    }

    public static double readArea(double amount, long value, float ratio, long otherValue) {
        return 0.37050046799567904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSlope(0.11471814F);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_lfihsbqa23);
    }
}
