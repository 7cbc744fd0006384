/*
 * Sets the content view first and then calls selectIndex. selectIndex, adjustLevel and sampleRate
 * each return one fixed number, ignoring whatever arguments they take.
 */
package junk3.bd9.vrsmyceas69;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ykwasgt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bd9_vrsmyceas69_activity_ykwasgt1);
        selectIndex(true, 2916155170668867877L, 0.0537479718295123);
    }

    public static float adjustLevel(boolean flag, boolean flag1, float f, double d) {
        return 0.12434316f;
    }

    public static double sampleRate() {
        return 0.49117149576839536;
    }

    public static int selectIndex(boolean flag, long l, double d) {
        return 519960473;
    }

}
