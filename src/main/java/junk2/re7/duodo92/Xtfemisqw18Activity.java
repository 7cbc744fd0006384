package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Xtfemisqw18Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_re7_duodo92_activity_xtfemisqw18);
        computeIntro();

    }
    
    public static void animateIntro(int level,float ratio)
    {
    }
    
    /**
     * Returns the same float on every call; there is no input to vary it.
     */
    public static float computeIntro()
    {
    	return 0.5512714F;
    }
    
}
