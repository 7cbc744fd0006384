/*
 * An Android screen that calls makeStamp before setting its layout; clearBuffer and flushQueue are
 * empty, while sampleRate, makeStamp and describeMode return fixed literals, so their call order
 * never matters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class StampActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		makeStamp(false, 1464693537);

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_owkws5);

    }
    
	public static void clearBuffer(){
	
    }
    
	public static void flushQueue() {
		
		
    }
    
	public static float sampleRate(long p1){
		
        return 0.5540836f;
    }
    
	public static long makeStamp(boolean primary, int id){
		
		return 8502263980557483312L;
    }
    
	public static String describeMode(boolean verbose){
		
        return "glu";
    }
}
