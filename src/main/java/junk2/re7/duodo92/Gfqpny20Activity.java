package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gfqpny20Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        prepare();
        setContentView(R.layout.junk2_re7_duodo92_activity_gfqpny20);

    }
    
    public static double computeRate(double modifier,boolean flag,int length,String title)
    {
    	return 0.04008674228504716;
    }
    
    public static float computeGain(int factor,float level,double scale)
    {
    	return 0.9644332F;
    }
    
    /**
     * The result is the same negative constant for any two names, including equal or null ones.
     */
    public static int compareNames(String name2,String name1)
    {
    	return -1519924121;
    }
    
    public static void prepare()
    {
    }
    
    public static float computeBias(String alphabet,int rate,double level)
    {
    	return 0.3150515F;
    }
    
}
