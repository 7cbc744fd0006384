/*
 * An Android screen that calls scaleSample before inflating its layout; scaleSample returns one
 * fixed float for any seed or fade.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SampleActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		scaleSample(-2984744730928767418L, 0.7239893f);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_xktvqihq12);
		
		
    }
    
	public static float scaleSample(long seed, float fade) {
        return 0.09166682f;
    }

}
