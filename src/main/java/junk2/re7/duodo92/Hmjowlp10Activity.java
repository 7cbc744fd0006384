package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hmjowlp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildHeader(true,0.7851930334082473);
        setContentView(R.layout.junk2_re7_duodo92_activity_hmjowlp10);

    }
    
    /**
     * The header text is fixed; enabled and magnitude do not change the returned literal.
     */
    public static String buildHeader(boolean enabled,double magnitude)
    {
    	return "ovgcu";
    }
    
}
