/*
 * An Android screen that calls an empty toggle helper before inflating its layout. The other two
 * helpers return fixed values.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jebfycllw16Activity extends Activity
{
    /**
     * Returns false for any input.
     */
    public static boolean isReachable(long offset,int height,double count,boolean max)
    {
        return false;
    }
    /**
     * Empty body, so no feature state changes.
     */
    public static void toggleFeature(boolean visible)
    {
        
    }
    public static double scaleRatio(String value,float age,int min,float score)
    {
        return 0.3968189063306955;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        toggleFeature(true);
        setContentView(R.layout.junk9_et3_htkil108_activity_jebfycllw16);
    }
}
