package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jybhyfscg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeDistance(0.89063702842109,0.9782805696070386);
        setContentView(R.layout.junk2_re7_duodo92_activity_jybhyfscg2);

    }
    
    /**
     * Returns the same double for any pair of inputs, so swapping base and seed changes nothing.
     */
    public static double computeDistance(double base,double seed)
    {
    	return 0.5923835836789493;
    }
    
}
