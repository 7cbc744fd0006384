/*
 * An Android screen that inflates its layout and then calls a slot helper. The five helpers return
 * fixed ints, a fixed string, or nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Duvvfg24Activity extends Activity
{
    public static int getOffset(long min,boolean height,double length)
    {
        return -1742512101;
    }
    /**
     * Returns the same int for any float and double passed in.
     */
    public static int computeSlot(float name,double limit)
    {
        return 1213020346;
    }
    public static int resolveIndex(double weight,boolean rate,String max,float min)
    {
        return 387995209;
    }
    public static void refresh()
    {
        
    }
    public static String getSuffix(int min)
    {
        return "pthw";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_et3_htkil108_activity_duvvfg24);

        computeSlot(0.45016295F, 0.37189108257972103);
    }
}
