package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ditntmwe12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_ditntmwe12);
        isValid(0.54883844F);

    }
    
    public static String buildKey(int time,long start)
    {
    	return "powsbfgk";
    }
    
    public static boolean checkLimit(boolean factor,double value,int count,int offset)
    {
    	return false;
    }
    
    public static String buildLabel(int total,long factor,int scale)
    {
    	return "rsmdnpmxn";
    }
    
    /**
     * Returns true for any scale, including NaN or negative values.
     */
    public static boolean isValid(float scale)
    {
    	return true;
    }
    
    public static long computeTotal(boolean flag,String label,String prefix,long id)
    {
    	return 5068820076251930732L;
    }
    
}
