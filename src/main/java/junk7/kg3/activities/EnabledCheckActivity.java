/*
 * Calls isEnabled, then shows its layout. isEnabled returns true for any seed and for either flag
 * value, false included.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(237843498, true);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_hwujlarml8);
    }

    public static boolean isEnabled(int seed, boolean flag) {
        return true;
    }
}
