/*
 * An Android screen that sets its layout and then calls checkFlag, which returns false for every
 * input; recordEvent does nothing and estimateRate returns one fixed float.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class FlagActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_laoxtk4);
		
		// checkFlag touches no view, so its place after setContentView changes nothing on screen.
		checkFlag(0.6590624860485287, "sltrtsdk", true);
    }
    
	public static void recordEvent(double accumulator, long samples, double currentValue, String msg){
		
        
    }
    
	public static boolean checkFlag(double seed, String key, boolean useAlt){
		
        return false;
    	
    }
    
	public static float estimateRate(int count, float reference, int position) {
        return 0.07190895f;
    }
}
