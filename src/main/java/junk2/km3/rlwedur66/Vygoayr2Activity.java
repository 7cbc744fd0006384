/*
 * Rates a signal through rateSignal before inflating its layout; rateSignal returns the same
 * double whether normalized is true or false, and recordEvent's empty body stores no timestamp,
 * value, category or message.
 */
package junk2.km3.rlwedur66;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Vygoayr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateSignal("xtcxxnsf", 517500022, 2846021438867333698L, false);
        setContentView(R.layout.junk2_km3_rlwedur66_activity_vygoayr2);
    }

    public static void recordEvent(long timestamp, float value, String category, String message){

    }

    public static double rateSignal(String name, int strength, long duration, boolean normalized){
        return 0.37640103431084504d;
    }

}
