/*
 * An Android screen that calls a helper returning a fixed string, discards the string, and
 * inflates its layout.
 */
package junk9.bxst8.vjunldyacsval80;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Sshxhqjct12Activity extends Activity 
{
    /**
     * The offset argument is not read.
     */
    public static String describeCode(long offset)
    {
        return "uyev";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
   {
        super.onCreate(savedInstanceState);
        describeCode(695129217213546002L);
        setContentView(R.layout.junk9_bxst8_vjunldyacsval80_activity_sshxhqjct12);
    }
}
