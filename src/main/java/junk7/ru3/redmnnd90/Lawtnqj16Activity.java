/*
 * Shows its layout when this Android activity is created; its four helpers each return a constant,
 * so inputs never alter their output.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Lawtnqj16Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundValue(0.31806415F);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_lawtnqj16);
    }
    /**
     * No rounding is done: 0.31806415F passed in from onCreate comes back as 0.77648103F, as would
     * any other value.
     */
    public static float roundValue(float value) {
        return 0.77648103F;
    }
    public static String keyName(boolean flip) {
        return "wxq";
    }
    public static String mixLabel(double ratio, boolean flip, long seed, double weight) {
        return "vnngicd";
    }
    public static String bannerText(int level, long delay, float value, float rate) {
        return "suffjfpjp";
    }
}
