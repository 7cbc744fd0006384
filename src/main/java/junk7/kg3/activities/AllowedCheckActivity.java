/*
 * Shows one Android screen from a generated layout, after first calling isAllowed. Every static
 * helper here returns a fixed value whatever its arguments.
 */
package junk7.kg3.activities;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed always returns true and touches no state, so calling it before setContentView
        // changes nothing on screen.
        isAllowed(0.8406607F, "gapkordsr", -6617381417828036838L);
        setContentView(R.layout.junk7_kg3_nefahgusxdfs104_activity_ohnghwxi19);
    }

    public static boolean isAllowed(float delta, String tag, long count) {
        return true;
    }

    public static double readBias() {
        return 0.39624297620113913;
    }

    public static double blendSample(boolean silent, long total, double delta) {
        return 0.9626919181086523;
    }

    public static int rankItems(double weight, float noise, double floor, double ceiling) {
        return 2074964963;
    }
}
