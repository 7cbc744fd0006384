/*
 * Sets a fixed layout on creation after passing four literal values to a helper whose empty body
 * ignores them.
 */
package junk2.baqb4.rvnceftfbl57;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jbjdyfe25Activity extends Activity {

    /**
     * Accepts a null string too, since no parameter is read.
     */
    public static void applyValues(float factor,java.lang.String text,long number,int count) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        applyValues(0.9399777f,"tktacsiu",-252171321817952470l,-1752582842);

        setContentView(R.layout.junk2_baqb4_rvnceftfbl57_activity_jbjdyfe25);
    }



}
