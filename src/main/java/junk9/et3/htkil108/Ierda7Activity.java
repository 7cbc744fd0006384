/*
 * An Android screen that calls a counting helper, discards its result, and inflates its layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ierda7Activity extends Activity 
{
    /**
     * Counts nothing and returns one fixed int for any input.
     */
    public static int countEntries(long offset,String value,float key)
    {
        return -1174767956;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        countEntries(8975701414119093676L,"xidnqgx",0.73729676F);
        setContentView(R.layout.junk9_et3_htkil108_activity_ierda7);
    }
}
