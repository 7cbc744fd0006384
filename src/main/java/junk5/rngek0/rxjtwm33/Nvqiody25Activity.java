/*
 * Passes an amount, a ratio and a long to setWindow, an empty method, before inflating its layout.
 * readRange returns a fixed double whatever strings and numbers it receives.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nvqiody25Activity extends Activity {
    public static double readRange(String text, String otherText, double amount, float ratio) {
        return 0.7934302780099867;
    }

    public static void setWindow(double amount, float ratio, long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindow(0.27173358902313816, 0.95781505F, 8161749011240009422L);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_nvqiody25);
    }
}
