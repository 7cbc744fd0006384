package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Arondq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_arondq4);
        computeHash(-412963380577972421L);

    }
    
    public static double computeWeight()
    {
    	return 0.19627637646079887;
    }
    
    /**
     * Base is never read, so every long yields the same int.
     */
    public static int computeHash(long base)
    {
    	return 721616354;
    }
    
}
