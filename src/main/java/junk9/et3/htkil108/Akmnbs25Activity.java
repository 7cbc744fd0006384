/*
 * An Android screen that calls an empty preparation helper and then inflates its layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Akmnbs25Activity extends Activity 
{
    public static void prepareData()
    {
        
    }
    /**
     * Parses nothing and returns the same double for any code, null included.
     */
    public static double parseWeight(String code)
    {
        return 0.6902021804262716;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk9_et3_htkil108_activity_akmnbs25);
    }
}
