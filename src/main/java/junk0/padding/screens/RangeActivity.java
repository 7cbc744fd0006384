/*
 * An Android screen that calls formatRange and then sets its layout; warmUp and adjustPair are
 * empty, while formatRange and pickStamp return fixed literals.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class RangeActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		formatRange(-9041913084680710348L, -4985353785829949184L);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_whrhla3);
		
		
    }
    
	public static void warmUp() {
	
        
    }
    
	/**
	 * The string does not depend on start or end, so a start past end, as in the call from
	 * onCreate, returns the same value.
	 */
	public static String formatRange(long start, long end){
		
        return "ejswlxhi";
    }
    
	public static long pickStamp(double gain, long base){
		
        return 3437791600730662247L;
    	
    }
    
	public static void adjustPair(float base, float offset){
		
		
    }
}
