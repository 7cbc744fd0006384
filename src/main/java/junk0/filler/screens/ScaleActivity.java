/*
 * An Android screen that calls scaleFactor and then inflates its layout; computeTag, computeCode
 * and scaleFactor each ignore their arguments and return one fixed literal.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class ScaleActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Android requires super.onCreate here; an Activity that skips it fails with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);

		
		scaleFactor(false);

		setContentView(R.layout.junk0_wxwwfv4_sctrofumrijxid37_activity_xpyhelv4);
		
		
    }
    
	public static String computeTag(String alpha, String beta, long delta){
		
		return "gajck";
	}
	
	public static int computeCode(long alpha, String beta, String delta){
		
		return 1332281842;
	}
    
    public static float scaleFactor(boolean value) {
    	return 0.37620747f;
    }
    
}
