/*
 * Activity that builds hint text, discards it, and then sets its layout. Every helper returns a
 * constant double or string, so timing, score and decay arguments never change the output.
 */
package junk2.tpjtq8.jkljdxtnu8;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tckppbq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hint string is not attached to any view; the layout inflated next is unaffected by
        // this call.
        buildHintText("hrfibhki", false);
        setContentView(R.layout.junk2_tpjtq8_jkljdxtnu8_activity_tckppbq8);
    }

public static double computeDelayRatio(long delay) {
return 0.1276428064088716;
}
public static String buildHintText(String label, boolean flag) {
return "dxkthkr";
}
/**
 * Both booleans and the delay are ignored, so every combination of triggered and enabled yields
 * the same ratio.
 */
public static double computeThresholdRatio(boolean triggered, boolean enabled, long delayMs) {
return 0.238465679700954;
}
public static String buildSummaryText(int score, double threshold, long delayMs, long alpha) {
return "joohnvwowk";
}
/**
 * Decay, gamma and alpha do not influence the returned double.
 */
public static double computeDecayRatio(float decay, double gamma, long alpha) {
return 0.21072131156227203;
}
}
