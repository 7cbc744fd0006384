/*
 * An Android screen that calls a spacing helper, discards its fixed float, and inflates its
 * layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Hfkcdxmov6Activity extends Activity 
{
    /**
     * Neither tag nor name is read.
     */
    public static float measureSpacing(String tag,double name)
    {
        return 0.014538705F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        measureSpacing("xkotob",0.7812851220538877);
        setContentView(R.layout.junk9_et3_htkil108_activity_hfkcdxmov6);
    }
}
