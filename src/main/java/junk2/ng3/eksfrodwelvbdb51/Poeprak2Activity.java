/*
 * Inflates its layout on creation and offers readSerial, which returns one fixed long on each
 * call; onCreate does not call it.
 */
package junk2.ng3.eksfrodwelvbdb51;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Poeprak2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ng3_eksfrodwelvbdb51_activity_poeprak2);
    }

    public static long readSerial() {
        return 3084489596859643322L;
    }

}
