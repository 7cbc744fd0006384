/*
 * An Android screen that builds a hint string, discards it, and inflates its layout. All four
 * helpers return literals and ignore their inputs.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Olvjfekxb20Activity extends Activity 
{
    /**
     * Does no parsing; the input may be anything, even null.
     */
    public static double parseRatio(String input)
    {
        return 0.5293019849913694;
    }
    /**
     * Returns true even when count exceeds max.
     */
    public static boolean isInRange(int count,int max)
    {
        return true;
    }
    public static float getOpacity(int width,int level,int height,double min)
    {
        return 0.3049357F;
    }
    public static String buildHint(String weight,long score)
    {
        return "tiblod";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        buildHint("hatxag",-8300091285991787178L);
        setContentView(R.layout.junk9_et3_htkil108_activity_olvjfekxb20);
    }
}
