/*
 * Inflates its layout and then calls logEvent, an empty method, so the event arguments are dropped
 * and nothing is recorded.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dwmxrpwpa9Activity extends Activity {
    public static void logEvent(String text, double amount, int count, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_dwmxrpwpa9);
        logEvent("qmuiowh", 0.09163982638863444, -1207148685, false);
    }
}
