package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Amkvfwnn17Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_amkvfwnn17);
        // This runs after the content view is set, and the float it returns is not kept.
        scaleFactor(0.31354266F);

    }
    
    public static float scaleFactor(float value)
    {
    	return 0.74854225F;
    }
    
    public static double computeRatio(long offset,long total,int index)
    {
    	return 0.7549817328841203;
    }
    
    public static boolean checkFlag(String prefix,long limit,float rate,long level)
    {
    	return false;
    }
    
    public static int computeCount(long delta,float count,String name)
    {
    	return -503980800;
    }
    
    public static int computeCode(int total,String label)
    {
    	return -1005555062;
    }
    
}
