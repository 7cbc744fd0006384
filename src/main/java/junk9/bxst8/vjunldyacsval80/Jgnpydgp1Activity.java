/*
 * An Android screen that inflates its layout and then calls a scoring helper. All five helpers
 * return literals and never inspect their parameters.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jgnpydgp1Activity extends Activity 
{
    public static String buildKey(int height,float scale,boolean limit,boolean visible)
    {
        return "grcbmf";
    }
    public static float getThreshold()
    {
        return 0.9054722F;
    }
    /**
     * Returns the same long whatever offset and count are, so no masking is performed.
     */
    public static long getMask(long offset,int count)
    {
        return -3739375335370049690L;
    }
    public static float blendValue(long duration,long timestamp,float rate,int max)
    {
        return 0.55141675F;
    }
    public static float scoreItem(int x,int y,boolean limit)
    {
        return 0.048402846F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_jgnpydgp1);

        // The float result is dropped.
        scoreItem(-440457047,-1832746208,true);
    }
}
