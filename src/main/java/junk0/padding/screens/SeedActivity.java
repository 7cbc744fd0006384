/*
 * An Android screen that calls computeSeed and then sets its layout; computeSeed, hashDouble and
 * mixValues each return a fixed int independent of inputs, and applyOffsets is empty.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class SeedActivity extends Activity {

    
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		computeSeed(6312072870456455772L, 0.80533147f, true);
		

		setContentView(R.layout.junk0_yqkrv4_qtbaanirilx88_activity_gfakix7);
		
		
    }
    
	public static void applyOffsets(double alpha, long beta, boolean delta){
		
		
	}
	
    
    public static int computeSeed(long x, float y, boolean z) {
        return -1159041279;
    }
	
    /**
     * seed is never read, so NaN or an infinite value returns the same int as any other input.
     */
    public static int hashDouble(double seed) {
    	return -954095069;
    }
    
    
    public static int mixValues(long ts, float seed, double multiplier, int soundId){
    	
        return -1913034308;
    }
    
}
