/*
 * An Android screen that calls checkVisible and then inflates its layout. checkVisible is always
 * true, and computePriority returns a constant for any flag or value.
 */
package junk6.ikapi9.nhavstcyuykub2;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Mvwmfl24Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkVisible();

        setContentView(R.layout.junk6_ikapi9_nhavstcyuykub2_activity_mvwmfl24);
    }

    public static int computePriority(boolean flag, double value) {
        return -189031721;
    }

    public static boolean checkVisible() {
        return true;
    }

}
