/*
 * Sets its layout first and only then calls timestampValue, which returns a fixed long whatever
 * its threshold, tax flag, amount and key. recordEvent has an empty body and accepts any value,
 * null included.
 */
package junk9.msog2.qvjkdq99;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Fsojpych3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_msog2_qvjkdq99_activity_fsojpych3);
        timestampValue(0.4924031728807319, true, 0.24610685583753644, 0.97631776F);
    }

    public static long timestampValue(double threshold, boolean includeTax, double taxAmount, float key) {
        return -6166459735759687525L;
    }

    public static void recordEvent(String value, boolean flag, float price) {
    }


}
