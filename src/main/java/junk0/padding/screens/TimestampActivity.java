/*
 * An Android screen that calls readTimestamp, which returns one fixed long rather than reading any
 * clock, and then inflates its layout; resetCounters has an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class TimestampActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		readTimestamp();
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_onyxg13);
		
		
    }
    
	public static void resetCounters(double v, int sca1, float sca2, int i){
		
		
    	
    }
    
	public static long readTimestamp(){
		
        return -3851251486192407747L;
    }
}
