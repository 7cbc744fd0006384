/*
 * Activity that builds prefix text and then sets its layout. The string and int helpers return
 * literals; logLevel and logEvent have empty bodies, so they record nothing.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kkqudyx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built prefix is discarded and never reaches a view.
        buildPrefixText("phsup", 0.6997365F, true);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_kkqudyx4);
    }

public static void logLevel(double level) {
}
/**
 * Returns the same positive int on every call, with no counter kept between calls.
 */
public static int computeRetryCount() {
return 168436271;
}
public static void logEvent(int index, String label, int offset) {
}
public static String buildPrefixText(String prefix, float ratio, boolean flag) {
return "kyft";
}
}
