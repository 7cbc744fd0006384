package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Efixrrgmo19Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_efixrrgmo19);
        buildQuery();

    }
    
    public static String buildQuery()
    {
    	return "nbxxtiihd";
    }
    
    public static int computeRank(boolean flag,double mod)
    {
    	return -941213806;
    }
    
    public static float computeScore(String label,float min,float ratio)
    {
    	return 0.6436615F;
    }
    
    public static long computeSeed(boolean flag,double mod,int adjust,String id)
    {
    	return -2219502381255325963L;
    }
    
    /**
     * The alphabet argument is not read, so a null or empty string gives the same result.
     */
    public static int computeLength(String alphabet)
    {
    	return -382403258;
    }
    
}
