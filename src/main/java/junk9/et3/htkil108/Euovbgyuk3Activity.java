/*
 * An Android screen that reads a fixed base time, discards it, and inflates its layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Euovbgyuk3Activity extends Activity 
{
    /**
     * The value is not derived from any clock.
     */
    public static long getBaseTime()
    {
        return -147404099140551901L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        getBaseTime();
        setContentView(R.layout.junk9_et3_htkil108_activity_euovbgyuk3);
    }
}
