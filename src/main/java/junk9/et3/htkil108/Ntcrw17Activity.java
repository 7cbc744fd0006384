/*
 * An Android screen that builds a tag string, discards it, and inflates its layout. The helpers
 * return literals or do nothing.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ntcrw17Activity extends Activity
{
    /**
     * Returns a fixed int; nothing is measured.
     */
    public static int computeHeight(long limit,float score,float weight,double factor)
    {
        return 840371130;
    }
    public static String buildTag(int height,long count,String value)
    {
        return "qalwpsytb";
    }
    /**
     * Empty body, so no session is created.
     */
    public static void startSession()
    {
        
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        buildTag(-69524642,7041710333797966453L,"qesjtobe");
        setContentView(R.layout.junk9_et3_htkil108_activity_ntcrw17);
    }
}
