/*
 * Shows its layout when this Android activity is created, after calling a tint helper whose body
 * is empty.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Dvgguqpe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(1559729478, 0.16954476F, -59396124);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_dvgguqpe2);
    }
    /**
     * No tint reaches any view.
     */
    public static void applyTint(int level, float rate, int seed) {

    }
}
