/*
 * An Android screen that calls a duration helper before inflating its layout. Both helpers return
 * fixed longs and ignore their arguments.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ibgpcqs13Activity extends Activity 
{
    public static long computeOffset(int height,float scale)
    {
        return 8006478793548633367L;
    }
    public static long computeDuration(boolean visible,double weight,long scale,int height)
    {
        return -450840218249885383L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and the arguments do not influence it.
        computeDuration(true,0.8178507616132024,2016757958975605833L,966909474);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_ibgpcqs13);
    }
}
