/*
 * One screen: onCreate sets the layout and afterwards calls makeToken. makeToken and scoreText
 * return fixed values, so the token is identical for every ratio and amount.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Efroynv21Activity extends Activity {
    public static String makeToken(float ratio, double amount) {
        return "lduh";
    }

    public static double scoreText(String text) {
        return 0.3176889982040241;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_efroynv21);
        makeToken(0.95539325F, 0.9796719846782785);
    }
}
