/*
 * An Android screen that calls configureMode, an empty method, and then sets its layout; isActive
 * returns false every time, since nothing stores the speed or flag passed in.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ModeActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		configureMode(0.7258834859843887, true);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_yiliuk2);
		
		
    }
    
	public static boolean isActive(){
		
        return false;
    }
    
	public static void configureMode(double speed, boolean immediate){
		
    }
}
