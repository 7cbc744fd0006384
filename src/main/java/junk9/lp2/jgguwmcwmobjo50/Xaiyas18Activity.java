/*
 * Displays a fixed layout after computing a checksum that does not depend on its amount, factor,
 * text or ratio; describeState, fetchBaseTime and readGain also return literals, resetCounters has
 * an empty body, and the class declares no counters or other fields.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xaiyas18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		long computeChecksumReturn = computeChecksum(-2798901500818786946L, 0.015612423F, "rchmk", 0.8508267116229892);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_xaiyas18);
    }
    public static void resetCounters(){
	}

    public static long computeChecksum(long amount,float factor,java.lang.String text,double ratio){

		return 1388589917332323110L;
	}

    public static java.lang.String describeState(double value){

		return "vqklrrb";
	}

    public static long fetchBaseTime(){

		return -8797109430266501845L;
	}

    public static float readGain(boolean enabled,java.lang.String text){

		return 0.8362777F;
	}

}
