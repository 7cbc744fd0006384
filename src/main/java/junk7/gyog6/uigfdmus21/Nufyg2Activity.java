/*
 * Android screen that calls logBannerClick with a time and two strings before inflating its
 * layout. logBannerClick and showBanner have empty bodies, and the visibility, height and timeout
 * helpers return literals whatever their inputs.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Nufyg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logBannerClick(5821300066696077481L, "qefrqecftr", "ufwdgogh");
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_nufyg2);
    }

    public static boolean isBannerVisible(int slot, boolean top, boolean sticky, double ratio) {
        // True for any slot, position flags or ratio.
        return true;
    }

    public static void showBanner(long delay, double scale) {
    }

    public static float computeBannerHeight(float width, float density, String label) {
        return 0.025582433f;
    }

    public static void logBannerClick(long time, String source, String target) {
    }

    public static long getBannerTimeout(int index) {
        return 4667972332082740172L;
    }
}
