/*
 * An Android screen whose onCreate calls blendDouble and then sets its layout; all three static
 * methods return fixed values whatever their inputs, and none keeps state.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class BlendActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		// The returned double is not stored, so this call has no effect on the layout set next.
		blendDouble(0.3028651f, 0.9381037f, 0.1211998149156025);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_hfxhlokuk11);
		
		
    }
    
	public static double measureRatio(String id, boolean state){
		
        return 0.11226046743771656;
    }
    
	public static double blendDouble(float x, float y, double t){
		
        return 0.7271366245532528;
    }
    
	public static long sampleLong(int v1, boolean probe, double v2, boolean v3){
		
        return 2439656066089804511L;
    }
}
