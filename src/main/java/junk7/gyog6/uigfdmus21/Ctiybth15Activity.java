/*
 * Android screen that calls getPageTitle before inflating its layout. Each page helper returns a
 * literal, so measurePageHeight, computePageScale and buildPageSummary give the same result
 * whatever the text, width, zoom level or title.
 */
package junk7.gyog6.uigfdmus21;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Ctiybth15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPageTitle();
        setContentView(R.layout.junk7_gyog6_uigfdmus21_activity_ctiybth15);
    }

    public static int getPageIndexLimit(int index) {
        // Returns this negative int whatever index is passed.
        return -632390012;
    }

    public static float measurePageHeight(String text, long width) {
        return 0.4715585f;
    }

    public static float computePageScale(boolean zoomed, int level, long duration) {
        return 0.4502247f;
    }

    public static String getPageTitle() {
        return "fqwqxxp";
    }

    public static String buildPageSummary(double ratio, String title, boolean compact, boolean visible) {
        return "flqf";
    }
}
