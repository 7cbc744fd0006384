/*
 * An Android screen that calls an empty logging helper and then inflates its layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Olmkp10Activity extends Activity 
{
    /**
     * Empty body, so no arguments are recorded or written anywhere.
     */
    public static void logSample(int offset,float x,long level,double y)
    {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        logSample(1809347323,0.18102187F,870680232473934007L,0.39654849314611273);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_olmkp10);
    }
}
