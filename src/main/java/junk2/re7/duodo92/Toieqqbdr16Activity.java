package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Toieqqbdr16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_toieqqbdr16);

    }
    
    /**
     * Returns the same long for any modifier and flag, even a null flag.
     */
    public static long computeVersion(double modifier,String flag)
    {
    	return -1345854126674780594L;
    }
    
}
