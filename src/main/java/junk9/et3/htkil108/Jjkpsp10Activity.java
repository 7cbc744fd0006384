/*
 * An Android screen that calls an empty state helper and then inflates its layout. The other four
 * helpers return literals without reading their arguments.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jjkpsp10Activity extends Activity
{
    public static double getWeight()
    {
    	return 0.02980699249542451;
    }
    public static String buildCaption(float height,float input,long limit)
    {
    	return "ajuc";
    }
    /**
     * Empty body; the active argument is ignored and nothing is stored.
     */
    public static void updateState(boolean active)
    {
        
    }
    /**
     * Returns the same int for any arguments.
     */
    public static int selectIndex(float min,double depth,long limit)
    {
    	return 1821351534;
    }
    public static String buildFooter(double level,String volume,int value,float min)
    {
        return "noxubiy";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        updateState(true);
        setContentView(R.layout.junk9_et3_htkil108_activity_jjkpsp10);
    }
}
