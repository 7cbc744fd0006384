package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gleahkgol7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeMean(-6625957259135895826L,4664242875986830235L,true,0.26907706F);
        setContentView(R.layout.junk2_re7_duodo92_activity_gleahkgol7);

    }
    
    public static double computeMean(long first,long last,boolean adjusted,float rate)
    {
    	return 0.666634808277816;
    }
    
    /**
     * The inputs are never combined, so no long overflow can occur whatever values are passed.
     */
    public static int computeSum(long adjustVal,long total,long stamp)
    {
    	return 1923068674;
    }
    
    public static float computeFactor(String id,long stamp,boolean enabled,double seed)
    {
    	return 0.63586617F;
    }
    
    public static long computeStamp(int total,String magnitude,boolean simple)
    {
    	return 4975673243968362175L;
    }
    
}
