package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gslxrsy15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildSuffix("codd");
        setContentView(R.layout.junk2_re7_duodo92_activity_gslxrsy15);

    }
    
    public static String buildTitle(double seed,boolean rate,long total)
    {
    	return "bktmlo";
    }
    
    public static long computeDelay()
    {
    	return -4315483649647043487L;
    }
    
    /**
     * Returns the same short string for any alphabet, null included.
     */
    public static String buildSuffix(String alphabet)
    {
    	return "iwy";
    }
    
}
