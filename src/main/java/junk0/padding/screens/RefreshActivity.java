/*
 * An Android screen that inflates its layout and then calls refreshView; refreshView and
 * applyOptions both have empty bodies, so neither changes the inflated views.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class RefreshActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_wmqwqvw18);
		
		
		refreshView();
    }
    
	public static void applyOptions(int primary, boolean v2, boolean v3, boolean v4){
		
		
    }
    
	public static void refreshView() {
		
	
    }
}
