package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mmgow22Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeBoost(780026074);
        setContentView(R.layout.junk2_re7_duodo92_activity_mmgow22);

    }
    
    public static int computeAudience(boolean active,String label,long target,boolean disabled)
    {
    	return 1471305903;
    }
    
    public static double computeReach(long needVar)
    {
    	return 0.9966401395497576;
    }
    
    public static double computeBoost(int time)
    {
    	return 0.7221837903007108;
    }
    
    /**
     * Returns a negative level for any total.
     */
    public static int computeLevel(double total)
    {
    	return -1533826074;
    }
    
}
