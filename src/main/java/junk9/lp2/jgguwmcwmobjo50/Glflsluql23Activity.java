/*
 * Inflates a fixed layout and only then computes a ratio; every static method returns a literal
 * independent of its arguments, so validateInput rejects every combination and computeRatio gives
 * one value whatever the amount, text or flag.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Glflsluql23Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_glflsluql23);
        double computeRatioReturn = computeRatio(-5961960110707580123L, 0.7241813486379397, "qvrabi", false);
    }
    public static double computeRatio(long amount,double ratio,java.lang.String text,boolean enabled){

		return 0.9606642388892657;
	}

    public static java.lang.String buildKey(int count,boolean enabled){

		return "kjtektq";
	}

    public static boolean validateInput(int count,long amount,boolean enabled){

		return false;
	}

}
