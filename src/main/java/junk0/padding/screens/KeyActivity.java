/*
 * An Android screen that calls deriveKey before inflating its layout; baseRatio, deriveKey and
 * selectWeight each return a fixed literal and read none of their parameters, so the order in
 * which they are called never matters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class KeyActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		deriveKey(true, "pxr", "tchyja");
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_gvderk9);
		
		
    }
    
	public static float baseRatio(){
		
        return 0.8858425f;
    }
    
	public static long deriveKey(boolean a, String b, String c){
		
        return -6197463350131437101L;
    }
    
	public static int selectWeight(String text, float ratio, boolean reverse, int position) {
        return 1671739785;
    }
}
