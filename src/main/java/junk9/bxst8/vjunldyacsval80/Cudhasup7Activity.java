/*
 * An Android screen that calls a constant-returning helper in onCreate before inflating its
 * layout. None of the helpers read their arguments.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Cudhasup7Activity extends Activity 
{
    public static String buildName(boolean verbose,float offset,String label)
    {
        return "hyi";
    }
    public static long getStamp()
    {
        return -7416468871369882585L;
    }
    public static String getTag(int count,float offset,double length,int height)
    {
        return "vcjam";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // The returned value is not stored, so this line affects nothing visible.
        getStamp();
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_cudhasup7);
    }
}
