package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nfbknahjk13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildText(0.7880588311931834,-385764975);
        setContentView(R.layout.junk2_re7_duodo92_activity_nfbknahjk13);

    }
    
    /**
     * Takes no input and always yields this same double.
     */
    public static double computeScale()
    {
    	return 0.2898803892478411;
    }
    
    /**
     * Returns a three-letter literal regardless of mod or level.
     */
    public static String buildText(double mod,int level)
    {
    	return "fng";
    }
    
}
