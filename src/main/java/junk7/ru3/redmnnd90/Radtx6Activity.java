/*
 * Shows its layout when this Android activity is created, after calling a notice helper; the other
 * helpers return fixed numbers or strings.
 */
package junk7.ru3.redmnnd90;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Radtx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("yyfaohb", false);
        setContentView(R.layout.junk7_ru3_redmnnd90_activity_radtx6);
    }
    public static int limitOf() {
        return 504147898;
    }
    /**
     * Shows nothing; the empty body leaves the layout set next as the only content.
     */
    public static void showNotice(String code, boolean flip) {

    }
    public static long windowSize(double ratio, long delay, long seed) {
        return -274922974601454613L;
    }
    public static String prefixFor(boolean flip, String code, long seed) {
        return "fynscuoo";
    }
}
