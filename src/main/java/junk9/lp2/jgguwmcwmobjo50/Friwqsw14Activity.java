/*
 * Displays a fixed layout after asking for a mode description; all four static methods return
 * literals, so describeMode gives the same string for any double, including NaN, and checkToken
 * accepts every text, null included.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Friwqsw14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String describeModeReturn = describeMode(0.09408047983359835);
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_friwqsw14);
    }
    public static float scaleFactor(float factor,double ratio){

		return 0.5027192F;
	}

    public static java.lang.String describeMode(double value){

		return "vaa";
	}

    public static boolean checkToken(java.lang.String text){

		return true;
	}

    public static int fetchLimit(){

		return 823939091;
	}

}
