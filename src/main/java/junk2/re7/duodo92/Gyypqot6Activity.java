package junk2.re7.duodo92;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Gyypqot6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeRating("tge",517684191829721161L,"yrihvndk",1899163202);
        setContentView(R.layout.junk2_re7_duodo92_activity_gyypqot6);

    }
    
    /**
     * Returns the same float for all inputs; neither string is dereferenced, so nulls are
     * accepted.
     */
    public static float computeRating(String name,long level,String id,int factor)
    {
    	return 0.043349862F;
    }
    
}
