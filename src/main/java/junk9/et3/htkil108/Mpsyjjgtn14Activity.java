/*
 * An Android screen that calls an empty report helper and then inflates its layout.
 */
package junk9.et3.htkil108;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mpsyjjgtn14Activity extends Activity 
{
    /**
     * Empty body, so nothing is sent.
     */
    public static void sendReport(double score,boolean active,String header,int min)
    {
        
    }
    /**
     * Empty body, so no warning is logged.
     */
    public static void logWarning(String tag,float max,long limit)
    {
        
    }
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        sendReport(0.718469324270008,false,"xplpk",268838943);
        setContentView(R.layout.junk9_et3_htkil108_activity_mpsyjjgtn14);
    }
}
