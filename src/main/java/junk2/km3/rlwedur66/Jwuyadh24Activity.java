/*
 * Shows its layout and then calls estimateRate; the helpers return constants no matter what seed,
 * interval, prefix, id or scale they receive, and logEvent has an empty body, so it writes no tag
 * or message anywhere.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jwuyadh24Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_jwuyadh24);
        estimateRate(-4371399851765271740L);
    }

    public static float fetchWeight(){
        return 0.3502028f;
    }

    public static long mixSeed(long seed){
        return -256141699648486109L;
    }

    public static double estimateRate(long interval){
        return 0.17014359120437583d;
    }

    public static String buildLabel(double value, String prefix, long id, float scale){
        return "bqiqop";
    }

    public static void logEvent(String tag, boolean verbose, String message){

    }

}
