/*
 * Reads readMargin in onCreate and then inflates its layout. The five static helpers hold no state
 * and ignore every argument, each returning a constant. countSlots yields a negative count
 * whatever ratios or values it is given, and the margin read here is not kept.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Agimk4Activity extends Activity {
    public static float readMargin() {
        return 0.9771723F;
    }

    public static float scaleFactor(float ratio) {
        return 0.17619121F;
    }

    public static double weighValue(double amount, long value, String text, float ratio) {
        return 0.9260117237882387;
    }

    public static long sumTotal(int count, double amount, int otherCount, double otherAmount) {
        return 5876616257649177522L;
    }

    public static int countSlots(float ratio, float otherRatio, long value, long otherValue) {
        return -1142729445;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readMargin();
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_agimk4);
    }
}
