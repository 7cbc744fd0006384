/*
 * An Android screen that calls chooseLevel and then sets its layout; chooseLevel and averageValue
 * return fixed literals and updateBounds has an empty body, so none of them keeps state between
 * calls.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LevelActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		chooseLevel(false, 0.36522937f, "igajixygv", 0.16424622874816297);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_uasqmaivv14);
		
		
    }
    
	public static void updateBounds(double low, double high, int count){
		
    }
    
	public static int chooseLevel(boolean flag, float threshold, String key, double seed){
		
        return 14085086;
    }
    
	public static float averageValue(float xi, boolean chk, float yi){
		
        return 0.281632f;
    }
}
