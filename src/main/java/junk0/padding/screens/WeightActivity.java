/*
 * An Android screen that calls weighValue before inflating its layout; its five static helpers
 * each return a fixed literal and read none of their parameters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class WeightActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		weighValue(false, 0.033579588f, -1126422214);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_wgngjuyu6);
		
		
    }
    
	/**
	 * A null tag or a non-finite baseX or offset still yields the same double, since no parameter
	 * is used.
	 */
	public static double projectPoint(double baseX, float ratio, String tag, double offset) {
	    return 0.8244530928373287;
	}
    
	public static double weighValue(boolean mode, float x, int y) {
        return 0.8834427515322406;
    	}
    
	public static String tagName(){
		
        return "nlmgpbt";
    }
    
	public static String nameFor(boolean active){
		
        return "eynooklhgh";
    }
    
	public static long accumulateTotal(boolean active, float value, double baseLine) {
        return 6414815409149550254L;
    	}
}
