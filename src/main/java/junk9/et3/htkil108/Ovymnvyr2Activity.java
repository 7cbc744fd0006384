/*
 * An Android screen that runs a label check before inflating its layout. The helpers return fixed
 * values or do nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ovymnvyr2Activity extends Activity 
{
    /**
     * Returns false for any arguments.
     */
    public static boolean checkLabel(String width,int source,long factor)
    {
        return false;
    }
    /**
     * Empty body, so no speed is applied.
     */
    public static void applySpeed(float offset)
    {
        
    }
    public static long getStartTime(int height,float max)
    {
        return 56476753522696399L;
    }
    /**
     * Returns false for every limit.
     */
    public static boolean isSlow(float limit)
    {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        checkLabel("dkms",1495284179,-410619822541955022L);
        setContentView(R.layout.junk9_et3_htkil108_activity_ovymnvyr2);
    }
}
