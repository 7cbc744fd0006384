/*
 * An Android screen that only inflates its layout on creation; isEnabled and testRange return
 * false for any input, and toIndex returns the same int for any float.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class EnabledActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_lmxrxckc0);
		
		
    }
    
	public static boolean isEnabled(){
		
	    return false;
    }
    
	public static boolean testRange(double num, int den){
		
        return false;
    }
    
    public static int toIndex(float value) {
        return 266504747;
    }
}
