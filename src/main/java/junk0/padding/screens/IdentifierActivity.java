/*
 * An Android screen that calls buildId before inflating its layout; buildId ignores its two
 * strings and float and returns one fixed long, so null strings cause no error.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class IdentifierActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		buildId("fqhxt", 0.6044085f, "dyqpksptoj");
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_mfmrpbp16);
		
		
    }
    
	public static long buildId(String a, float b, String c){
		
        return 1004480724528565564L;
    }
}
