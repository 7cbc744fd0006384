/*
 * An Android screen whose onCreate only inflates its layout. Its five static helpers return
 * constants or do nothing, and none of them is called here.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uivtup5Activity extends Activity 
{
    /**
     * Returns the same long whether visible is true or false.
     */
    public static long getDelay(boolean visible)
    {
        return -3638433177114347955L;
    }
    /**
     * Empty body; the length argument is ignored.
     */
    public static void onIndexChanged(int length)
    {
        
    }
    public static float getScale(long max)
    {
        return 0.5439838F;
    }
    public static String getCaption()
    {
        return "bkgo";
    }
    public static int getPriority()
    {
        return 318707281;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_uivtup5);
    }
}
