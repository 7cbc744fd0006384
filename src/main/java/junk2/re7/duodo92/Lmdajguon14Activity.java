package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lmdajguon14Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isPlayable(true,"ltkhomgh",0.3552734068781912,-3785815441009594050L);
        setContentView(R.layout.junk2_re7_duodo92_activity_lmdajguon14);

    }
    
    /**
     * Always false whatever the arguments, so no title or limit makes it playable.
     */
    public static boolean isPlayable(boolean value,String title,double rate,long limit)
    {
    	return false;
    }
    
}
