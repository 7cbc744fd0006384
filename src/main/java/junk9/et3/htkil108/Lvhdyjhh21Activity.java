/*
 * An Android screen that builds a message string, discards it, and inflates its layout. Each
 * helper returns a string or long literal.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lvhdyjhh21Activity extends Activity 
{
    /**
     * Returns a fixed long.
     */
    public static long getBudget(float ratio,double height)
    {
        return -4165387558955900494L;
    }
    /**
     * None of the four arguments appear in the result.
     */
    public static String buildMessage(boolean offset,long size,String input,String type)
    {
        return "scsonkqui";
    }
    public static String buildLabel(String source,float weight)
    {
        return "slatbthdd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        buildMessage(true,-2422579731535189186L,"vxrhxk","poneqeuae");
        setContentView(R.layout.junk9_et3_htkil108_activity_lvhdyjhh21);
    }
}
