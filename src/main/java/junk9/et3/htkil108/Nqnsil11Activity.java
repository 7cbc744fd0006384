/*
 * An Android screen that calls a retry-count helper, discards its fixed int, and inflates its
 * layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nqnsil11Activity extends Activity 
{
    /**
     * The rate argument is not read.
     */
    public static int getRetryCount(long rate)
    {
        return 179257553;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        getRetryCount(-874990507539530451L);
        setContentView(R.layout.junk9_et3_htkil108_activity_nqnsil11);
    }
}
