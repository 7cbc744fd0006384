/*
 * Activity that calls countTokens and drops the returned long before inflating its layout. Each
 * helper returns a constant: countTokens does not inspect its string, isEligible is always false,
 * and selectRatio always gives the same double.
 */
package junk8.dj8.jqbwmcimy6;

import android.os.Bundle;

import vch.qqf.image.R;

public class Pbdparjh22Activity extends android.app.Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTokens("kqhtg", 0.7338748471861917, 0.82930523F);
        setContentView(R.layout.junk8_dj8_jqbwmcimy6_activity_pbdparjh22);
    }

    public static boolean isEligible(boolean githubId, double inputBuffer, long width){
        return false;
    }

    public static double selectRatio(boolean line, float current, long termId, String namespace){
        return 0.8782673122813741;
    }

    public static long countTokens(String namespace, double team, float httpStatus){
        return -1816887953773287100L;
    }

}
