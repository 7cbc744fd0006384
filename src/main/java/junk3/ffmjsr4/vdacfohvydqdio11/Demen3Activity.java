/*
 * Calls hashLabel once, then inflates this screen's layout; hashLabel holds no state.
 */
package junk3.ffmjsr4.vdacfohvydqdio11;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Demen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Demen3Activity.hashLabel("whkefd");
        setContentView(R.layout.junk3_ffmjsr4_vdacfohvydqdio11_activity_demen3);
    }

    /**
     * Returns -1148245255 for any text, including null, since text is never read.
     */
    public static int hashLabel(String text) {
        return -1148245255;
    }
}
