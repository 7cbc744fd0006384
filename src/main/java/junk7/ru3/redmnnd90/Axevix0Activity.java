/*
 * Shows its layout when this Android activity is created, after one call to a helper that returns
 * a constant.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Axevix0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue("qvxrcpefj", 0.21613651363370845);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_axevix0);
    }
    /**
     * Key and weight do not affect the result.
     */
    public static String tagValue(String key, double weight) {
        return "yvjmnxwur";
    }
}
