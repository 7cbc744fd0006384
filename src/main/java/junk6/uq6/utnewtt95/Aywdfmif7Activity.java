/*
 * Inflates one layout on creation, after calling isEnabled, whose result is dropped.
 */
package junk6.uq6.utnewtt95;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Aywdfmif7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_uq6_utnewtt95_activity_aywdfmif7);
    }
    public static double scaleRatio(float ratio, int count, long id) {return 0.6448905563924243;}
    /**
     * Always true, with no inputs or state, so the call made in onCreate changes nothing.
     */
    public static boolean isEnabled() {return true;}
    public static boolean isVisible() {return true;}
}
