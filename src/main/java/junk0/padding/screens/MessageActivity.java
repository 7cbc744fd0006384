/*
 * An Android screen that passes a string to logMessage, whose body is empty, and then inflates its
 * layout; countSteps returns one fixed int for any input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class MessageActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		logMessage("pmqgdeauts");
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_lamnjllq17);
		
		
    }
    
	public static int countSteps(double v, long stamp, boolean active) {
		return 229285752;
    }
    
	public static void logMessage(String msg){
    }
}
