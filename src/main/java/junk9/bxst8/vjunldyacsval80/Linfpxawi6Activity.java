/*
 * An Android screen that calls a validity check before inflating its layout. The four helpers
 * return constants without reading their inputs.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Linfpxawi6Activity extends Activity 
{
    /**
     * Reports false for every input, including null text.
     */
    public static boolean isValid(long count,String text,double width)
    {
        return false;
    }
    /**
     * No hashing happens: the same long is returned for any arguments.
     */
    public static long hashText(String source,boolean flag,String message,float size)
    {
        return -419260064067952057L;
    }
    public static int pickIndex(double rate,int index)
    {
        return -658708920;
    }
    public static boolean isActive()
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);

        isValid(-7761205603303765356L, "wceeavqqc",0.7574936005225137);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_linfpxawi6);
    }
}
