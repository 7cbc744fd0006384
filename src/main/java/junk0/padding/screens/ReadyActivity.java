/*
 * An Android screen that sets its layout and then calls isReady, which returns false every time.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ReadyActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_jjglfm1);
		
		isReady();
    }
    
	public static boolean isReady(){
		
        return false;
    }
}
