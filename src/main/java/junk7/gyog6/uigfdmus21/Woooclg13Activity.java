/*
 * Shows a fixed layout when the screen is created, then passes a constant to applyCode, whose body
 * does nothing.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Woooclg13Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_woooclg13);
        applyCode(933922908);
    }

    public static void applyCode(int val) {}
}
