/*
 * Sets the layout first and then calls maxAttempts, dropping its value. Both helpers are
 * independent statics that return literals.
 */
package junk6.bbag3.evptm84;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Yqtahns0Activity extends Activity {

    public static int maxAttempts() {
        return -1652610710;
    }
    public static float coeffValue(boolean flag, long value, long value1, double ratio) {
        return 0.7730823F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bbag3_evptm84_activity_yqtahns0);
        // maxAttempts returns a negative constant, and calling it after setContentView changes
        // nothing on screen.
        maxAttempts();
    }
}
