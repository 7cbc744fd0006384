package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hadvra5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildSummary(-2433847412530867095L,true,0.037370324F,114062961);
        setContentView(R.layout.junk2_re7_duodo92_activity_hadvra5);

    }
    
    public static int computeQuantity(boolean level,float ratio,String title)
    {
    	return -821612612;
    }
    
    public static double computeTax()
    {
    	return 0.5215518151758644;
    }
    
    public static String buildSummary(long code,boolean adjust,float weight,int needItsOwnName)
    {
    	return "xixdrhsuu";
    }
    
    public static double computeSubtotal()
    {
    	return 0.8712365743680717;
    }
    
    /**
     * A null id is accepted because the argument is never dereferenced.
     */
    public static long computeDiscount(String id,float ratio)
    {
    	return -2851529606703229416L;
    }
    
}
