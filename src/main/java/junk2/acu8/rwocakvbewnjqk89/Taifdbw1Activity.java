/*
 * Shows a fixed layout on creation; before that it calls a helper that always returns false
 * whatever doubles and flag it gets, and ignores the result.
 */
package junk2.acu8.rwocakvbewnjqk89;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Taifdbw1Activity extends Activity {

    public static boolean computeBoolean(double value,double secondValue,boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        computeBoolean(0.6656320444951577d,0.38315411759409834d,true);

        setContentView(R.layout.junk2_acu8_rwocakvbewnjqk89_activity_taifdbw1);
    }



}
