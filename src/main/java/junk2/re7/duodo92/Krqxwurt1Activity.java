package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Krqxwurt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_krqxwurt1);
        computeUnread(false,0.53921545F,0.15824139F);

    }
    
    /**
     * Factor, offset and count are never read, so any floats give the same int.
     */
    public static int computeUnread(boolean factor,float offset,float count)
    {
    	return 483346965;
    }
    
}
