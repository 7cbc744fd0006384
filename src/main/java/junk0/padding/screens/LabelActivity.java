/*
 * An Android screen that only inflates its layout on creation; its four static helpers hold no
 * state and each returns a fixed literal.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class LabelActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_hvgguqh19);
		
		
    }
    
	public static String labelText(){
		
        return "elivlfo";
    }
    
	public static double scoreValue(double v1, double v2, boolean v3){
		
        return 0.6722127964928081;
    }
    
	public static int countItems(){
		
        return -1683980628;
    }
    
	/**
	 * No parameter is read, so a low above high, a zero scale or a NaN value still returns the
	 * same float without error.
	 */
	public static float normalizeLevel(float value, int low, int high, float scale) {
        return 0.018512547f;
    }
}
