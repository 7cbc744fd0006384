package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Qpsjbrrbk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeOffsetValue(1524503767,true,-5452013168781023763L,-41340970);
        setContentView(R.layout.junk2_re7_duodo92_activity_qpsjbrrbk0);

    }
    
    public static long computeOffsetValue(int offset,boolean enabled,long count,int rate)
    {
    	return 6277139435302926609L;
    }
    
    public static double computeAverage(long level,long total,double multiplier)
    {
    	return 0.7961832185470825;
    }
    
    /**
     * Because the body is empty, any arguments are accepted, null strings included, and none of
     * them has any effect.
     */
    public static void resetFields(float offset,String name,String title,float modifier)
    {
    }
    
    public static boolean isEditable(boolean simple,float scale)
    {
    	return false;
    }
    
    public static String buildName(int level)
    {
    	return "esjswuk";
    }
    
}
