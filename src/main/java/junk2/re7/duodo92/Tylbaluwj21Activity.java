package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Tylbaluwj21Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeBuild(1291463825,1497050660);
        setContentView(R.layout.junk2_re7_duodo92_activity_tylbaluwj21);

    }
    
    /**
     * Always true for any code and modifier.
     */
    public static boolean isVisible(int code,double modifier)
    {
    	return true;
    }
    
    /**
     * Key and level are not read, so the result never varies between calls.
     */
    public static long computeBuild(int key,int level)
    {
    	return -228517496322765058L;
    }
    
    public static String buildCaption(float modifier)
    {
    	return "kocfvxgdi";
    }
    
}
