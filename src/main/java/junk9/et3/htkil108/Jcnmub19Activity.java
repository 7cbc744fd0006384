/*
 * An Android screen that inflates its layout and then builds a prefix string that is not kept.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jcnmub19Activity extends Activity
{
    /**
     * Returns a fixed long; height, limit and base are not read.
     */
    public static long computeSpan(int height,long limit,long base)
    {
        return -1011767079286008822L;
    }
    public static String buildPrefix(double start,int base,String value)
    {
        return "slj";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_et3_htkil108_activity_jcnmub19);
        buildPrefix(0.5378903595585769,623380214,"pdsyfff");
    }
}
