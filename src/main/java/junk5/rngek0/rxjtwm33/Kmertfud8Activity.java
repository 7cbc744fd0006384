/*
 * onCreate calls applyTheme and then inflates the layout. applyTheme and showBanner have empty
 * bodies, so no theme is applied and no banner is shown. isLocked is true for any text, and
 * readTone returns one fixed string.
 */
package junk5.rngek0.rxjtwm33;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kmertfud8Activity extends Activity {
    public static boolean isLocked(String text) {
        return true;
    }

    public static void applyTheme(String text, boolean flag, String otherText, String thirdText) {}

    public static void showBanner(boolean flag, boolean otherFlag, boolean thirdFlag, String text) {}

    public static String readTone(double amount, float ratio, boolean flag, int count) {
        return "fym";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme("hcrxnsrkcu", true, "yqgmjsgcak", "fhrsdki");
        setContentView(R.layout.junk5_rngek0_rxjtwm33_activity_kmertfud8);
    }
}
