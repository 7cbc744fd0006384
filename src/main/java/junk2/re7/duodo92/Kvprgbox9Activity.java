package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Kvprgbox9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeShutter();
        setContentView(R.layout.junk2_re7_duodo92_activity_kvprgbox9);

    }
    
    public static int computeExposure(String base,float threshold)
    {
    	return -1952881341;
    }
    
    public static long computeShutter()
    {
    	return -6028816622898527567L;
    }
    
    public static long computeFilterKey(String alphabet)
    {
    	return -4215526291414039669L;
    }
    
    public static long computeBlend(float weight,long magnitude)
    {
    	return 2078194098733378122L;
    }
    
    /**
     * Does nothing for any combination of inputs.
     */
    public static void applyFilter(boolean enabled,int threshold,float rate,double modifier)
    {
    }
    
}
