/*
 * An Android screen that calls formatName before inflating its layout; formatName and resolveCount
 * return fixed values whatever the ratio, entry or bounds, and notifyUpdate has an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class NameActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		formatName(0.6422821f);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_nabkegl10);
		
		
    }
    
	public static String formatName(float ratio) {
        return "tkplbnvwmr";
    }
    
	public static int resolveCount(String entry, int low, int high) {
        return -344596988;
    }
    
	public static void notifyUpdate(String poly, long seq, double scaleFactor){
		
    	
    }
}
