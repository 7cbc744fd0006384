/*
 * Displays a fixed layout after fetching a ratio that is a double literal and discarded;
 * isBelowLimit returns false for any float, NaN included.
 */
package junk9.lp2.jgguwmcwmobjo50;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Wddkowaj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchRatio();
		setContentView(R.layout.junk9_lp2_jgguwmcwmobjo50_activity_wddkowaj9);
    }
    public static double fetchRatio(){

		return 0.15591208665232226;
	}

    public static boolean isBelowLimit(float value){

		return false;
	}

}
