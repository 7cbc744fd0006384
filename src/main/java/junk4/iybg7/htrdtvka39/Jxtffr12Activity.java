/*
 * Activity that calls isReady, which always returns false, and then inflates its layout; the
 * result does not affect what is shown.
 */
package junk4.iybg7.htrdtvka39;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Jxtffr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_iybg7_htrdtvka39_activity_jxtffr12);
    }

    public static boolean isReady() {
        return false;
    }

}
