/*
 * Shows its layout when this Android activity is created, after calling a helper with an empty
 * body.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Bgfnpxvf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseFor(-6776279157480819663L, 0.40689886F);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_bgfnpxvf9);
    }
    /**
     * Does not pause; it returns at once.
     */
    public static void pauseFor(long duration, float rate) {

    }
}
