/*
 * Activity that sets its layout first and then calls baseRate.
 */
package junk6.yxm0.evblpsoeppwyv49;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Uxivb6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxm0_evblpsoeppwyv49_activity_uxivb6);
        Uxivb6Activity.baseRate();
    }
/**
 * Returns the same double on every call.
 */
public static double baseRate(){
    return 0.42302719688337276;
}
}
