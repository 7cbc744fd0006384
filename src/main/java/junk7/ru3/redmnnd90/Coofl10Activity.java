/*
 * Shows its layout when this Android activity is created; two helpers return constants and two
 * have empty bodies, so none holds or changes state.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Coofl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(-75715810);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_coofl10);
    }
    public static void toggleHint(boolean flip) {

    }
    public static String titleFor(int seed) {
        return "ukkjjv";
    }
    /**
     * No event is written anywhere by this empty body.
     */
    public static void logEvent(boolean flip, String label, int seed) {

    }
    public static double gainOf(double ratio, String label, int seed) {
        return 0.9548256162963836;
    }
}
