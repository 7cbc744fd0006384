package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Injsxc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeZoom(0.28929144F);
        setContentView(R.layout.junk2_re7_duodo92_activity_injsxc3);

    }
    
    /**
     * Returns the same double for every scale, including zero or NaN.
     */
    public static double computeZoom(float scale)
    {
    	return 0.37801688534970335;
    }
    
}
