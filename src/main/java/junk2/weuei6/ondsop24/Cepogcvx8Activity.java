/*
 * Activity that runs a readiness check on a token and then sets its layout. Each helper returns a
 * literal; the token and timestamp arguments are never examined.
 */
package junk2.weuei6.ondsop24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cepogcvx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReadyFlag("qrwuqso", -5237531605614586093L);
        setContentView(R.layout.junk2_weuei6_ondsop24_activity_cepogcvx8);
    }

public static double computeLoadRatio(String token) {
return 0.1401937290774432;
}
/**
 * Returns true for any token, including null or empty, and for any timestamp.
 */
public static boolean isReadyFlag(String token, long timestamp) {
return true;
}
/**
 * Limit and rounds are not range-checked; zero or negative values produce the same long.
 */
public static long computeBatchCode(boolean enabled, int limit, int rounds) {
return -1761504877764068109L;
}
}
