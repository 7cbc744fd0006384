/*
 * Displays a fixed layout after a range check; isWithinRange answers true for any ratio, factor or
 * count, and estimateWidth returns one float whatever its inputs, including a null text, so
 * nothing depends on call order.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mrurt17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isWithinRangeReturn = isWithinRange(0.6517204866580828, 0.8423034F, -362433609);
        setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_mrurt17);
    }
    public static float estimateWidth(long amount,int count,java.lang.String text,double ratio){

		return 0.4830832F;
	}

    public static boolean isWithinRange(double ratio,float factor,int count){

		return true;
	}

}
