/*
 * Sets a layout, then calls computeBudget with fixed arguments. Each static helper returns the
 * same constant on every call, so none depends on input or on shared state.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class BudgetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_wettswya25);
        // computeBudget yields one fixed int for these or any other arguments, including a false
        // strict flag.
        computeBudget(413523071, -1781099762, false, 0.788339516383895);
    }

    public static String buildTitle(String header, float weight) {
        return "lbfseha";
    }

    public static int computeBudget(int items, int total, boolean strict, double factor) {
        return -1148423048;
    }

    public static boolean isExpired(float threshold, double offset, boolean coast) {
        return false;
    }

    public static int quantizeLevel(float weight) {
        return -2062003516;
    }
}
