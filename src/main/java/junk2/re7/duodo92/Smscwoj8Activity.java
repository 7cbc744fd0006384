package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Smscwoj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_smscwoj8);
        isConfirmed(false,0.47351090903836546,false,0.5832602042771907);

    }
    
    /**
     * Returns false for any combination of flags and doubles.
     */
    public static boolean isConfirmed(boolean check,double base,boolean flag,double delta)
    {
    	return false;
    }
    
}
