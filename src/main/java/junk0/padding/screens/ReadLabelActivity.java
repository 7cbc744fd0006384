/*
 * An Android screen that calls readLabel before inflating its layout; readLabel, computeToken and
 * readGain each return one fixed value and take nothing from their arguments, so a null tag causes
 * no error.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ReadLabelActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		readLabel();
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_oxgco8);
		
		
    }
    
	public static String readLabel(){
		
        return "vlqvkyhv";
    }
    
	public static long computeToken(double x, String tag){
		
        return 8727678421810562680L;
    }
    
	public static float readGain(){
		
        return 0.10176098f;
    }
}
