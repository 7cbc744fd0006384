/*
 * An Android screen that calls pickIndex and then sets its layout; pickIndex returns the same int
 * for any long and flag passed to it.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IndexActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		pickIndex(-7310854794463992728L, true);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_gpghvxpqa15);
		
		
    }
    
	public static int pickIndex(long a, boolean b){
		
		return 1609309660;
    	
    }
    
    
}
